/*
 * Supplies the cells of a two-column table of SD card registers: the localized register type and
 * the register's value.
 */
package views;

import data.enums.SSIEnum;
import data.objects.Switch;
import data.objects.SystemInfo;

import views.util.SSATableModel;

class OEMCardRegistersTableModel extends SSATableModel
{

private static final long serialVersionUID = 1L;
	final InfoOEMCardState	state;
	
 OEMCardRegistersTableModel(final InfoOEMCardState state, final String[] columnNames, boolean pauseEnable) {
		super(columnNames, pauseEnable);
		this.state = state;
	}

	/**
	 * Returns null for a null row, while the session's getSw returns null, and for any column
	 * index other than 0 or 1. A failed cast or getter is logged through InfoOEMCardState's logger
	 * and also yields null, since the assignment comes after the call.
	 */
	protected Object getColValue(Object data, int columnIndex)
	    {
	      Object value = null;
	      Switch sw = state.mainPane.getSession().getSw();

	      if (data == null || sw == null)
	        return null;
	      try
	      {
	        SystemInfo.SDCardRegister reg = (SystemInfo.SDCardRegister)data;
	        switch (columnIndex)
	        {
	          case 0:
	            value =  SSIEnum.toLocalizedString(reg.getType());
	            break;
	          case 1:
	            value =  reg.getValue();
	            break;
	        }
	      }
	      catch (Exception e)
	      {
	        InfoOEMCardState.logger.throwing(this.getClass().getName(), "getColValue", e); //$NON-NLS-1$
	      }
	      return value;
	    } // getColValue
		
		public boolean updateChilds() {
			return true;
			}
  }
