/*
 * Forwards each mouse click on its component to the owning log view's handleMouseClicked.
 */
package views;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LogFileDownloadMouseListener extends MouseAdapter
{
	final InfoLogs infoLogs;

	LogFileDownloadMouseListener(InfoLogs logs)
	{
		super(); infoLogs = logs;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		infoLogs.handleMouseClicked(e);
	}
	
}
