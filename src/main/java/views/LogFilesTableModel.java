package views;

import data.basictypes.FileSize;
import data.objects.Switch;
import data.objects.SystemLogTable;

import views.util.SSATableModel;

/**
 * Table model for the log file list.
 */

class LogFilesTableModel extends SSATableModel
{
	private static final long serialVersionUID = 0L;

	/**
	 * LogFilesTableModel constructor comment.
	 */
	LogFilesTableModel(InfoLogs logs, String columnNames[], boolean sortable)
	{
		super(columnNames, sortable); infoLogs = logs;
	}
	final InfoLogs infoLogs;
	/**
	 * This method returns to a column of a JTable a given value
	 */
	@Override
	protected Object getColValue(Object data, int columnIndex)
	{
		Object value = null;
		Switch sw = infoLogs.mainPane.getSession().getSw();
		// Unlike the sibling models, this returns an empty string rather than null when there is
		// no row or no switch yet.
		if (data == null || sw == null)
		{
			return "";
		}

		try
		{
			SystemLogTable.FileSystemEntry file = (SystemLogTable.FileSystemEntry) data;
			switch (columnIndex)
			{
				case 0 :
					value = file.getName();
					break;
				case 1 :
					value = file.getFileTime();
					break;
				case 2 :
					// The size is rewrapped from its int value so the cell gets a FileSize.
					value = new FileSize(file.getSize().getIntValue());
					break;
			}
		}
		catch (Exception ex)
		{
			InfoLogs.logger.throwing(getClass().getName(), "getColValue", ex);
		}
		return value;
	}

	/**
	 * @return boolean
	 */
	@Override
	public boolean updateChilds()
	{
		return true;
	}
}
