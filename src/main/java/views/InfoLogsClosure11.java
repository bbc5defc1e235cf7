package views;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class InfoLogsClosure11 extends MouseAdapter
{
	final InfoLogs infoLogs;

	InfoLogsClosure11(InfoLogs logs)
	{
		super(); infoLogs = logs;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		infoLogs.handleMouseClicked(e);
	}
	
}
