/*
 * Shows one conference and its parties, looked up by the "Identifier" parameter, and lets the user
 * open or disconnect the call of the selected party. The identifier is monitored through the
 * session in loadInitialData, and a listener on the switch's conference collection calls refresh
 * on every change. refresh resolves the identifier again each time, fills the labels and hands the
 * party list to the table model. The buttons read the selected row of the sorted table through
 * getSelectedCall, and every selection change or refresh calls fireButtonStateChanged so their
 * enabled state is checked again.
 */
package views;

import comm.SSACommException;

import data.DataObjectEvent;
import data.DataObjectListener;
import data.Identifier;
import data.SortedDataObjectList;
import data.enums.SSIEnum;
import data.objects.Call;
import data.objects.CallEnd;
import data.objects.Conference;
import data.objects.ConferenceTable;
import data.objects.Switch;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import prop.ViewsProp;

import views.util.SSAHeaderRenderer;
import views.util.SSATable;
import views.util.TableSorter;

/**
 * Shows a conference (params "Identifier": its entry in the conference table) and its parties.
 */
public class InfoConferenceDetails extends SSAInfoPanel implements DataObjectListener
{
	private static final long serialVersionUID = 1L;
	static Logger logger = Logger.getLogger(InfoConferenceDetails.class.getName());

	private JLabel jTitleLabel = null;
	private JLabel jNameValue = null;
	private JLabel jTypeValue = null;
	private JLabel jPartiesValue = null;
	JLabel jRecordValue = null;
	private JScrollPane jScrollPane = null;
	private SSATable jTable = null;

	private Identifier conferenceId = null;
	private Identifier[] monitorIds = null;

	/**
	 * Three header keys give three table columns; the table shows the parties of the conference's
	 * party list.
	 */
	private ConferencePartiesTableModel model = new ConferencePartiesTableModel(this, new String[] {
			ViewsProp.getString("InfoConferenceDetails.14"),
			ViewsProp.getString("InfoConferenceDetails.15"),
			ViewsProp.getString("InfoConferenceDetails.16") }, true);

	public InfoConferenceDetails(Hashtable params)
	{
		super(params);
		// The identifier is read before initialize, so it is already set when monitoring and
		// refresh use it.
		conferenceId = (Identifier) params.get("Identifier");
		initialize();
		TableSorter sorter = new TableSorter(model);
		// jTable exists only after initialize has called getJScrollPane, so these steps must come
		// after it. The sorter wraps the model, and the table's selected row indexes count rows of
		// the sorter.
		jTable.setModel(sorter);
		sorter.setTableHeader(jTable.getTableHeader());
		model.setShowingTable(jTable);
		CSH.setHelpIDString(this, "conference_details");
	}

	private void initialize()
	{
		setName("InfoConferenceDetails");
		setLayout(new GridBagLayout());
		jTitleLabel = InfoCallDetails.addTitle(this, getTitle());
		jNameValue = InfoCallDetails.addValueRow(this, 1, ViewsProp.getString("InfoConferenceDetails.10"), 1)[0];
		jTypeValue = InfoCallDetails.addValueRow(this, 2, ViewsProp.getString("InfoConferenceDetails.11"), 1)[0];
		jPartiesValue = InfoCallDetails.addValueRow(this, 3, ViewsProp.getString("InfoConferenceDetails.12"), 1)[0];
		jRecordValue = InfoCallDetails.addValueRow(this, 4, ViewsProp.getString("InfoConferenceDetails.13"), 1)[0];
		add(getJScrollPane(), InfoActiveCalls.constraints(5, true, new Insets(5, 0, 0, 0)));
	}

	private JScrollPane getJScrollPane()
	{
		// The table and scroll pane are built once; later calls return the same pane.
		if (jScrollPane == null)
		{
			jTable = new SSATable();
			jTable.setName("jTable");
			jTable.getTableHeader().setDefaultRenderer(new SSAHeaderRenderer(JLabel.LEFT, true));
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					// A new selection can change whether Call Details and Disconnect are possible.
					fireButtonStateChanged();
				}
			});
			jScrollPane = new JScrollPane(jTable);
			jScrollPane.setName("jScrollPane");
		}
		return jScrollPane;
	}

	/** @return the end of the call that is in a conference, or null */
	static CallEnd getConferenceEnd(Call call)
	{
		if (call == null)
			return null;
		// The getIEnd side is checked first, so if both ends have type 7 that end is returned.
		if (call.getIEnd() != null && call.getIEnd().getType() != null && call.getIEnd().getType().equals(7))
			return call.getIEnd();
		if (call.getREnd() != null && call.getREnd().getType() != null && call.getREnd().getType().equals(7))
			return call.getREnd();
		return null;
	}

	/** @return the end of a party's call that is not the conference: the party */
	static CallEnd getOtherEnd(Call call)
	{
		// A null call throws here. If neither end is the conference end, the null result differs
		// from a non-null getIEnd, so getIEnd is returned. Example: conference end is getIEnd, so
		// the party is getREnd.
		return getConferenceEnd(call) == call.getIEnd() ? call.getREnd() : call.getIEnd();
	}

	/** @return who the party of the call is */
	String getEndInformations(Call call)
	{
		CallEnd end = getOtherEnd(call);
		// The flag tells the call which of its two ends the party is: true when it is the getIEnd
		// side.
		return end == null ? null : call.getEndInformations(mainPane.getSession().getSw(), end == call.getIEnd());
	}

	public String getTitle()
	{
		return ViewsProp.getString("InfoConferenceDetails.9");
	}

	public void loadInitialData(boolean reload) throws SSACommException
	{
		// The ids are kept so stopMonitoring releases exactly what was asked for here.
		monitorIds = new Identifier[] {conferenceId};
		try
		{
			mainPane.getSession().monitorData(monitorIds, mainPane.getStatusProgressBar(), 100);
		}
		catch (SSACommException e)
		{
			// A failed request is undone for the same ids before the exception goes on to the
			// caller.
			mainPane.getSession().stopMonitoringData(monitorIds);
			throw e;
		}
	}

	public void startDataObjectListeners()
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null && sw.getConferences() != null)
			sw.getConferences().addDataObjectListener(this);
	}

	public void stopDataObjectListeners(String newNodeIdent)
	{
		Switch sw = mainPane.getSession().getSw();
		if (sw != null && sw.getConferences() != null)
			sw.getConferences().removeDataObjectListener(this);
		// Also stops the table model's own updates, besides the conference listener.
		model.stopDataUpdates();
	}

	/** The conference changed: its parties came or went, or it ended. */
	public void dataUpdated(DataObjectEvent e)
	{
		refresh();
	}

	public boolean updateChilds()
	{
		return true;
	}

	public void refresh()
	{
		try
		{
			Object obj = mainPane.getSession().getSw().getReferencedObject(conferenceId);
			// Anything other than a ConferenceInfo, including null, is treated as a conference
			// that no longer exists.
			ConferenceTable.ConferenceInfo info = obj instanceof ConferenceTable.ConferenceInfo ? (ConferenceTable.ConferenceInfo) obj : null;
			Conference conference = info == null ? null : info.getConferenceInfo();
			// A missing conference switches the title to a different text key and clears the
			// fields below.
			jTitleLabel.setText(ViewsProp.getString(conference == null ? "InfoConferenceDetails.17" : "InfoConferenceDetails.9"));
			jNameValue.setText(info == null ? "" : getValue(info.getConferenceName()));
			jTypeValue.setText(conference == null || conference.getConferenceType() == null ? ""
					: SSIEnum.toLocalizedString(conference.getConferenceType()));
			SortedDataObjectList parties = conference == null ? null : conference.getConferenceParties();
			jPartiesValue.setText(String.valueOf(parties == null ? 0 : parties.size()));
			// With no parties the table gets an empty list rather than null, and the count shows
			// 0.
			model.updateData(parties == null ? new SortedDataObjectList() : parties);
		}
		catch (Exception e)
		{
			logger.warning(e.toString());
			logger.throwing(getClass().getName(), "refresh", e);
		}
		// Runs even after a logged exception, so the buttons follow the selection that is left.
		fireButtonStateChanged();
	}

	public void stopMonitoring(String newNodeIdent)
	{
		try
		{
			if (monitorIds != null)
				mainPane.getSession().stopMonitoringData(monitorIds);
		}
		catch (SSACommException e)
		{
			logger.warning(e.getLocalizedMessage());
			logger.throwing(getClass().getName(), "stopMonitoring", e);
		}
	}

	/** @return the call of the selected party, or null */
	private Identifier getSelectedCall()
	{
		int row = jTable.getSelectedRow();
		// The value at column -1 is expected to be the row's party object; an empty selection or
		// any other type gives null.
		Object party = row < 0 ? null : jTable.getValueAt(row, -1);
		return party instanceof Conference.ConferencePartyInfo ? ((Conference.ConferencePartyInfo) party).getConferencePartyInfo() : null;
	}

	public boolean canCallDetails()
	{
		return true;
	}

	public boolean isCallDetailsPossible()
	{
		return getSelectedCall() != null;
	}

	public void actionCallDetails()
	{
		Identifier id = getSelectedCall();
		if (id != null)
			InfoCallDetails.open(this, id);
	}

	public boolean canDisconnect()
	{
		return true;
	}

	public boolean isDisconnectPossible()
	{
		Identifier id = getSelectedCall();
		Switch sw = mainPane.getSession().getSw();
		Object call = id == null ? null : sw.getReferencedObject(id);
		// Disconnect is offered only when the id still resolves to a Call whose getClearCall is
		// set.
		return call instanceof Call && ((Call) call).getClearCall() != null;
	}

	public void actionDisconnect()
	{
		Identifier id = getSelectedCall();
		if (id != null)
			InfoCallDetails.disconnect(this, id);
	}
}
