/*
 * Supplies the cell values of a hardware module table whose rows are port groups. Each row is read
 * through the module of its port group. What the three columns show depends on whether the
 * module's virtual type equals 0 or 1. A null row or a missing switch gives an empty string. A
 * failed cast, a null module or a null virtual type is logged through the owner's logger and
 * leaves the cell null.
 */
package views;

import data.basictypes.IPAddress;
import data.objects.LoadableModule;
import data.objects.Module;
import data.objects.PortGroup;
import data.objects.Switch;

import prop.ViewsProp;

import views.util.SSATableModel;

class SystemHardwareModulesTableModel extends SSATableModel {
    private static final long serialVersionUID = -926909205969685794L;
    final InfoSystemHardware owner;

    SystemHardwareModulesTableModel(InfoSystemHardware owner, String columnNames[], boolean editable) {
        super(columnNames, editable);
        this.owner = owner;
    }

    protected Object getColValue(Object data, int column) {
        Object value = null;
        PortGroup r;
        Module mod;
        LoadableModule lMod = null;
        IPAddress ipa = null;
        Switch sw = owner.mainPane.getSession().getSw();
        if ((data == null) || (sw == null)) {
            value = "";
        } else {
            try {
                r = (PortGroup) data;
                mod = r.getModule();
                // The two virtual-type checks are separate ifs. A module whose type equals neither
                // 0 nor 1 leaves every column null, as does a column index above 2.
                if (mod.getVirtualModuleType().equals(0)) {
                    switch (column) {
                        case 0: // Module ID
                            value = mod.getModuleNumber();
                            break;
                        case 1: // Type
                            lMod = mod.getLoadableModuleInfo();
                            if (lMod != null) {
                                // The type is shown in its localized form. A separate text is used
                                // when the loadable info has no type, and another when the module
                                // has no loadable info at all.
                                if (lMod.getModuleType() != null) {
                                    value = lMod.getModuleType().toLocalizedString();
                                } else {
                                    value = ViewsProp.getString("InfoSystemHardware.4");
                                }
                            } else {
                                value = ViewsProp.getString("InfoSystemHardware.5");
                            }
                            break;
                        case 2: // Version
                            lMod = mod.getLoadableModuleInfo();
                            if (lMod != null) {
                                // With no loadable info the version cell stays null rather than
                                // showing a text.
                                value = lMod.getFirmwareVersion();
                            }
                            break;
                    }
                }
                if (mod.getVirtualModuleType().equals(1)) {
                    switch (column) {
                        case 0: // Module ID
                            // For type 1 the ID column shows the localized virtual type itself,
                            // and the Type column shows the module's IP address.
                            value = mod.getVirtualModuleType().toLocalizedString();
                            break;
                        case 1: // Type
                            ipa = mod.getIpAddress();
                            if (ipa != null) {
                                value = ipa.toString();
                            } else {
                                // The text shown when the module has no IP address.
                                value = ViewsProp.getString("InfoSystemHardware.6");
                            }
                            break;
                        case 2: // Version
                            lMod = mod.getLoadableModuleInfo();
                            if (lMod != null) {
                                value = lMod.getFirmwareVersion();
                            }
                            break;
                    }
                }
            } catch (Exception ex) {
                InfoSystemHardware.logger.throwing(getClass().getName(), "getColValue", ex);
            }
        }
        return value;
    }
}
