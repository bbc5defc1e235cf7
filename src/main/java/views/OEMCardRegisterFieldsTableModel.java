/*
 * Supplies the cells of a table of SD card register fields, turning each
 * SystemInfo.SDCardRegisterField row into a localized type name, its raw value and a display form
 * of its formatted value.
 */
package views;

import data.enums.SSIEnum;
import data.objects.Switch;
import data.objects.SystemInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import prop.ViewsProp;

import views.util.SSATableModel;

class OEMCardRegisterFieldsTableModel extends SSATableModel
{

private static final long serialVersionUID = 1L;
	final InfoOEMCardState	state;
	
 OEMCardRegisterFieldsTableModel(final InfoOEMCardState state, final String[] columnNames, boolean pauseEnable) {
		super(columnNames, pauseEnable);
		this.state = state;
	}

	/**
	 * Yields null for a null row or while the session's getSw returns null. A row of another type,
	 * or any failing getter, is logged and yields null, because each case assigns only after its
	 * call succeeds; column indexes above 2 also yield null.
	 */
	protected Object getColValue(Object data, int columnIndex)
	    {
	      Object value = null;
	      Switch sw = state.mainPane.getSession().getSw();

	      if (data == null || sw == null)
	        return null;
	      try
	      {
	          SystemInfo.SDCardRegisterField fld = (SystemInfo.SDCardRegisterField)data;
	          switch (columnIndex)
	          {
	            case 0:
	              value =  SSIEnum.toLocalizedString(fld.getType());
	              break;
	            case 1:
	              value =  fld.getRawValue();
	              break;
	            case 2:
	            {
	              // A String is used as a property key and looked up through ViewsProp. A Date is
	              // printed as the full month name and a four-digit year in the default locale.
	              // Any other object is shown as returned.
	              Object obj = fld.getFormattedValue();
	  	      	if(obj instanceof String)
	  	      		value = ViewsProp.getString((String)obj);
	  	      	else if(obj instanceof Date) {
	  	      		SimpleDateFormat sdf = new SimpleDateFormat("MMMMM yyyy");
	  	      		value = sdf.format((Date)obj);
	  	      	}
	  	      	else {
	  	      		value = fld.getFormattedValue();
	  	      	}
	              break;
	            }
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
