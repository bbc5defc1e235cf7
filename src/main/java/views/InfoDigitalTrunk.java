package views;

import data.enums.SSIEnum;
import data.objects.TrunkGroup;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

import prop.ViewsProp;

import views.util.TrunkTestPage;

/**
 * A line of a digital trunk module: its details and channels, and below them its trunk test page.
 * Its footer starts or stops a trunk test and injects errors into it, on the selected channels
 * or on the whole line.
 */
public class InfoDigitalTrunk extends InfoTrunk
{
	private static final long serialVersionUID = 1L;

	private TrunkTestPage jTrunkTestPage = null;

	public InfoDigitalTrunk(Hashtable params)
	{
		super(params, "digital_trunk");
	}

	protected void addDetails(Vector<Object[]> rows, TrunkGroup tg)
	{
		super.addDetails(rows, tg);
		detail(rows, "InfoDigitalTrunk.119", SSIEnum.toLocalizedString(tg.getQsigType()));
		detail(rows, "InfoDigitalTrunk.120", SSIEnum.toLocalizedString(tg.getCarrier()));
		String loopBack = SSIEnum.toLocalizedString(tg.getLoopBackStatus());
		// The source follows the status after " / " only when it is known.
		if (tg.getLoopBackSource() != null)
			loopBack += " / " + tg.getLoopBackSource().toLocalizedString();
		detail(rows, "InfoDigitalTrunk.121", loopBack);
	}

	/** The trunk test page of the line, below the channels; made with the first refresh. */
	private TrunkTestPage getJTrunkTestPage()
	{
		if (jTrunkTestPage == null)
		{
			// The page is made on the first refresh, because groupId is needed. It goes in grid
			// row 5, below the channels, and revalidate lays out the panel that is already shown.
			jTrunkTestPage = new TrunkTestPage(mainPane, groupId);
			jTrunkTestPage.setPreferredSize(new Dimension(300, 100));
			add(jTrunkTestPage, InfoActiveCalls.constraints(5, true, new Insets(5, 0, 0, 0)));
			revalidate();
		}
		return jTrunkTestPage;
	}

	public void refresh()
	{
		super.refresh();
		getJTrunkTestPage().refresh();
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		super.stopDataObjectListeners(newNodeIdent);
		// The page exists only after a refresh, so it may still be null here.
		if (jTrunkTestPage != null)
			jTrunkTestPage.stopDataUpdates();
	}

	public void actionPause()
	{
		super.actionPause();
		getJTrunkTestPage().setPauseMode(true);
	}

	public void actionResume()
	{
		// The page leaves pause mode before the rest of the panel resumes. This is the reverse
		// order of actionPause.
		getJTrunkTestPage().setPauseMode(false);
		super.actionResume();
	}

	public boolean canStartStop()
	{
		return true;
	}

	public boolean isStartStopPossible()
	{
		return group != null && group.getTrunkTestCmd() != null;
	}

	/** Starts or stops the trunk test of the selected channels, or of the whole line. */
	public void actionStartStop()
	{
		String[] options = {ViewsProp.getString("TrunkTestPage.9"), ViewsProp.getString("TrunkTestPage.10")};
		int choice = JOptionPane.showOptionDialog(this, ViewsProp.getString("TrunkTestPage.11"), ViewsProp.getString("InfoDigitalTrunk.116"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		// Closing the dialog gives -1, and nothing is sent. The first option sends getCommands(1),
		// the second getCommands(0).
		if (choice >= 0)
			execute(TrunkGroup.ID_SET_TRUNK_TEST, getCommands(choice == 0 ? 1 : 0));
	}

	public boolean canInjectError()
	{
		return true;
	}

	public boolean isInjectErrorPossible()
	{
		return group != null && group.getInjectError() != null;
	}

	/** Injects an error into the trunk test of the selected channels, or of the whole line. */
	public void actionInjectError()
	{
		// Errors are always sent with getCommands(1), as when starting a test.
		execute(TrunkGroup.ID_INJECT_ERROR, getCommands(1));
	}
}
