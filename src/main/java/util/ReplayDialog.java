/*
 * Builds a non-modal control window for a replay that the Session runs. The play, step and speed
 * controls call the session, and a marker list keeps ReplayMarker snapshots of the log time and
 * the pane's navigation tree. Whatever drives the replay must call displayState with each new log
 * time; that call updates the label and the play button text and stores the time that the next
 * marker records. Rewind hands the selected marker and the pane to the session.
 */
package util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

import main.MainSplitPane;
import main.Session;
import prop.UtilProp;

/**
 * Plays a log file opened offline: play, pause, step and speed; markers that remember the log time and
 * the tree, to rewind to.
 */
public class ReplayDialog extends JDialog
{
	private static final long serialVersionUID = 1L;
	/**
	 * Speed factors in the order of the combo box items, which are built from this array, so item
	 * index and array index match.
	 */
	private static final int[] SPEEDS = {1, 2, 5, 10, 60};

	/** A point of the replay to rewind to, with the tree as it was shown then. */
	public static class ReplayMarker
	{
		private final long time;
		private final Vector expandedTreeNodes;
		/**
		 * Null when the tree had no selection when the marker was taken.
		 */
		private final DefaultMutableTreeNode lastSelectedNode;

		public ReplayMarker(long time, Vector expandedTreeNodes, DefaultMutableTreeNode lastSelectedNode)
		{
			this.time = time;
			this.expandedTreeNodes = expandedTreeNodes;
			this.lastSelectedNode = lastSelectedNode;
		}

		/** @return the log time, ms since 1970 */
		public long getTime()
		{
			return time;
		}

		/** @return the idents of the expanded tree nodes */
		public Vector getExpandedTreeNodes()
		{
			return expandedTreeNodes;
		}

		public DefaultMutableTreeNode getLastSelectedNode()
		{
			return lastSelectedNode;
		}

		public String toString()
		{
			// The list shows each marker by its formatted log time.
			return formatTime(time);
		}
	}

	private final Session session;
	private final MainSplitPane pane;
	/**
	 * The last time given to displayState, 0 until the first call. The mark button records it and
	 * the play button redisplays it.
	 */
	private long time;
	private JLabel jTimeLabel = null;
	private JButton jPlayButton = null;
	private DefaultListModel markers = new DefaultListModel();
	private JList jMarkerList = null;

	public ReplayDialog(Frame owner, Session session, MainSplitPane pane)
	{
		super(owner, UtilProp.getString("ReplayDialog.0"), false);
		this.session = session;
		this.pane = pane;
		initialize();
	}

	private static String formatTime(long time)
	{
		// Short date and medium time in the default locale.
		return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date(time));
	}

	private void initialize()
	{
		JButton step = new JButton(UtilProp.getString("ReplayDialog.3"));
		step.addActionListener(e -> session.replayStep());
		final JComboBox speed = new JComboBox();
		for (int s : SPEEDS)
			speed.addItem(s + "x");
		// Added after the items, so filling the combo box does not change the session speed.
		speed.addActionListener(e -> session.setReplaySpeed(SPEEDS[speed.getSelectedIndex()]));
		JButton mark = new JButton(UtilProp.getString("ReplayDialog.6"));
		// This reads the field time at click time. The local panel also named time is declared
		// later, so it does not shadow the field here.
		mark.addActionListener(e -> markers.addElement(new ReplayMarker(time, pane.getExpandedNodes(),
				(DefaultMutableTreeNode) pane.getJNavTree().getLastSelectedPathComponent())));
		JButton rewind = new JButton(UtilProp.getString("ReplayDialog.7"));
		rewind.addActionListener(e -> {
			ReplayMarker marker = (ReplayMarker) getJMarkerList().getSelectedValue();
			// Without a selected marker, Rewind does nothing.
			if (marker != null)
				session.rewind(marker, pane);
		});
		JButton close = new JButton(UtilProp.getString("ReplayDialog.8"));
		// Both the Close button and the window's close box stop the replay before hiding.
		close.addActionListener(e -> closeDialog());
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				closeDialog();
			}
		});

		JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
		controls.add(getJPlayButton());
		controls.add(step);
		controls.add(new JLabel(UtilProp.getString("ReplayDialog.4")));
		controls.add(speed);
		JPanel time = new JPanel(new FlowLayout(FlowLayout.LEFT));
		time.add(new JLabel(UtilProp.getString("ReplayDialog.5")));
		time.add(getJTimeLabel());
		JPanel top = new JPanel(new BorderLayout());
		top.add(controls, BorderLayout.NORTH);
		top.add(time, BorderLayout.SOUTH);
		JPanel markerButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		markerButtons.add(mark);
		markerButtons.add(rewind);
		markerButtons.add(close);
		JPanel markerPanel = new JPanel(new BorderLayout());
		markerPanel.setBorder(BorderFactory.createTitledBorder(UtilProp.getString("ReplayDialog.9")));
		markerPanel.add(new JScrollPane(getJMarkerList()), BorderLayout.CENTER);
		markerPanel.add(markerButtons, BorderLayout.SOUTH);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(top, BorderLayout.NORTH);
		content.add(markerPanel, BorderLayout.CENTER);
		setContentPane(content);
		pack();
	}

	private JLabel getJTimeLabel()
	{
		if (jTimeLabel == null)
			jTimeLabel = new JLabel(" ");
		return jTimeLabel;
	}

	private JButton getJPlayButton()
	{
		if (jPlayButton == null)
		{
			jPlayButton = new JButton(UtilProp.getString("ReplayDialog.1"));
			jPlayButton.addActionListener(e -> {
				session.setReplayRunning(!session.isReplayRunning());
				// Called with the stored time only to refresh the button text and the end note
				// after the toggle.
				displayState(time);
			});
		}
		return jPlayButton;
	}

	private JList getJMarkerList()
	{
		if (jMarkerList == null)
		{
			jMarkerList = new JList(markers);
			jMarkerList.setVisibleRowCount(6);
		}
		return jMarkerList;
	}

	private void closeDialog()
	{
		session.setReplayRunning(false);
		// Hidden, not disposed, so the markers are still there when the dialog is shown again.
		setVisible(false);
	}

	/** Shows the log time the replay has reached (ms since 1970), and whether it plays. */
	public void displayState(long time)
	{
		this.time = time;
		String text = formatTime(time);
		// At the end of the log, a note is appended after the time.
		if (session.isReplayAtEnd())
			text += "  " + UtilProp.getString("ReplayDialog.10");
		getJTimeLabel().setText(text);
		getJPlayButton().setText(UtilProp.getString(session.isReplayRunning() ? "ReplayDialog.2" : "ReplayDialog.1"));
	}
}
