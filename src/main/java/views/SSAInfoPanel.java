/*
 * Gives every right-hand view a common base: the node parameters and MainSplitPane taken at
 * construction, null-safe string helpers, and a default print-and-save path. That path collects
 * the rows of all visible JTables, lays them out in padded text columns and writes them as UTF-8.
 * The footer learns about a view through its can/is/action triples and is told to ask again
 * through fireButtonStateChanged. Print, Save and Back take their state from the visible tables or
 * the LastIdent parameter, and every other triple defaults to hidden and disabled. setOverload
 * drives the Pause and Resume actions from the switch's overload state.
 */
package views;

import comm.SSACommException;

import data.basictypes.Cardinal;
import data.basictypes.IPAddress;
import data.basictypes.KeypadSequence;
import data.basictypes.MACAddress;
import data.basictypes.SSIString;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

import main.MainSplitPane;
import main.SSAViewer;

import prop.MainProp;

import util.PrintManager;

/**
 * Base of every view on the right side of the main window. Holds the parameters of the tree node,
 * the owning MainSplitPane and the footer-button protocol: for each footer button X a view
 * answers canX() (button shown), isXPossible() (button enabled) and does actionX().
 */
public abstract class SSAInfoPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Used only by actionSave, to record a failed write.
	 */
	private static Logger logger = Logger.getLogger(SSAInfoPanel.class.getName());

	/**
	 * The tree node's parameter table; this class reads the keys "MainSplitPane" and "LastIdent"
	 * from it.
	 */
	protected Hashtable params;
	protected MainSplitPane mainPane;
	/** true: command errors are shown in a message box, false: in the status bar */
	protected boolean errorInMessageBox = false;

	/** footer toggle states, as last set by the footer */
	protected boolean relativeTime = false;
	protected boolean showBlanks = false;
	protected boolean showDetails = false;
	/** true while the updates are held for the switch's overload protection */
	private boolean overloadHeld = false;

	/**
	 * A null params leaves mainPane null as well, so Back and setOverload have no pane to work
	 * with.
	 */
	public SSAInfoPanel(Hashtable params) {
		this.params = params;
		if (params != null) {
			mainPane = (MainSplitPane) params.get("MainSplitPane");
		}
	}

	public abstract String getTitle();

	public abstract void loadInitialData(boolean reload) throws SSACommException;

	public abstract void refresh();

	public abstract void stopMonitoring(String newNodeIdent);

	/**
	 * The hooks below do nothing or answer false by default; a subclass overrides only those it
	 * needs.
	 */
	public void startDataObjectListeners() {}

	public void stopDataObjectListeners(String newNodeIdent) {}

	public boolean isTraceIsStarted() { return false; }

	public void restartTraceMonitors() {}

	public boolean refreshAfterConfigChange() { return false; }

	/**
	 * While the switch is overloaded a screen that can pause holds its updates as its Pause does,
	 * and takes them again when the switch is back to normal; a screen the user paused stays paused.
	 */
	public void setOverload(boolean overload) {
		// A view that cannot pause, or a view the user paused, clears the held flag, so a later
		// end of overload never calls actionResume and undoes the user's pause.
		if (!canPauseResume() || mainPane.isPauseMode()) {
			overloadHeld = false;
		}
		else if (overload != overloadHeld) {
			overloadHeld = overload;
			if (overload) {
				actionPause();
			}
			else {
				actionResume();
			}
		}
	}

	public void addInfoPanelListener(InfoPanelListener l) {
		// listenerList is the EventListenerList that every JComponent carries, so no separate list
		// is kept.
		listenerList.add(InfoPanelListener.class, l);
	}

	/** Tells the listeners (the footer) to ask the button states again. */
	protected void fireButtonStateChanged() {
		InfoPanelEvent e = new InfoPanelEvent(this);
		for (InfoPanelListener l : listenerList.getListeners(InfoPanelListener.class)) {
			l.buttonStateChanged(e);
		}
	}

	public static String getValue(Cardinal value) {
		// Each getValue overload maps null to an empty string so that labels and print rows never
		// show "null".
		return value == null ? "" : value.toString();
	}

	public static String getValue(SSIString value) {
		// An SSIString with no text counts as empty, just like a null one.
		return value == null || value.getText() == null ? "" : value.getText();
	}

	public static String getValue(IPAddress value) {
		return value == null ? "" : value.toString();
	}

	public static String getValue(MACAddress value) {
		return value == null ? "" : value.toString();
	}

	public static String getValue(KeypadSequence value) {
		return value == null ? "" : value.toString();
	}

	public static String getValue(String value) {
		return value == null ? "" : value;
	}

	// ---- print and save

	/** The visible tables of this view, in layout order. */
	private Vector<JTable> getTables(Container c, Vector<JTable> tables) {
		// Walks the component tree depth first, so the tables come back in the order they were
		// added. An invisible component is skipped together with everything inside it.
		for (Component comp : c.getComponents()) {
			if (!comp.isVisible()) {
				continue;
			}
			// A JTable is also a Container, so it is tested first and its own children are not
			// searched.
			if (comp instanceof JTable) {
				tables.add((JTable) comp);
			}
			else if (comp instanceof Container) {
				getTables((Container) comp, tables);
			}
		}
		return tables;
	}

	/**
	 * The rows to print or save: String[] cells each, a null row is a blank line and a "-" cell an
	 * underline. Default: the rows of the visible tables, null if there is none.
	 */
	public Vector getPrintData() {
		Vector<JTable> tables = getTables(this, new Vector<JTable>());
		if (tables.isEmpty()) {
			return null;
		}
		Vector data = new Vector();
		for (JTable t : tables) {
			// A null row, read as a blank line, separates one table from the next but never comes
			// before the first. Two tables with two rows each give 2+2, null, 2+2: nine entries.
			if (!data.isEmpty()) {
				data.add(null);
			}
			data.addAll(getTableData(t));
		}
		return data;
	}

	/** The header row, an underline row and the cell rows of a table, as shown. */
	protected Vector getTableData(JTable table) {
		// JTable's getColumnName and getValueAt take view indices, so the rows follow the columns
		// as the user arranged them and the rows in their displayed order.
		Vector<String[]> rows = new Vector<String[]>();
		int cols = table.getColumnCount();
		String[] header = new String[cols];
		String[] line = new String[cols];
		for (int j = 0; j < cols; j++) {
			header[j] = table.getColumnName(j);
			line[j] = "-";
		}
		rows.add(header);
		rows.add(line);
		for (int i = 0; i < table.getRowCount(); i++) {
			String[] row = new String[cols];
			for (int j = 0; j < cols; j++) {
				Object value = table.getValueAt(i, j);
				row[j] = value == null ? "" : value.toString();
			}
			rows.add(row);
		}
		return rows;
	}

	public boolean canPrint() {
		// Rebuilds the whole print data on each call, just to test whether any exists.
		return getPrintData() != null;
	}

	public boolean isPrintPossible() {
		Vector data = getPrintData();
		if (data == null) {
			return false;
		}
		// Print is enabled when any visible table has a row. Tables that are all empty disable it,
		// even though their header rows are in the data. A subclass that returns data without
		// showing tables is enabled once that data is non-empty.
		Vector<JTable> tables = getTables(this, new Vector<JTable>());
		for (JTable t : tables) {
			if (t.getRowCount() > 0) {
				return true;
			}
		}
		return tables.isEmpty() && !data.isEmpty();
	}

	public void actionPrint(PrintManager pm) {
		pm.print(getTitle(), getPrintData());
	}

	public boolean canSave() {
		return canPrint();
	}

	public boolean isSavePossible() {
		return isPrintPossible();
	}

	/** Asks for a file and writes the view into it through doSave. */
	public void actionSave() {
		// The dialog starts in the folder used last. setName gives the chooser a component name
		// that other code can find it by.
		JFileChooser fc = new JFileChooser(SSAViewer.SSAPreferences.getLastUsedFilePath());
		fc.setName("jFileChooser");
		File file;
		// Cancel ends the method without writing. Choosing an existing file asks before
		// overwriting it, and answering No shows the dialog again.
		do {
			if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			file = fc.getSelectedFile();
		} while (file.exists() && JOptionPane.showConfirmDialog(this, MainProp.getString("SSAViewer.78"),
				MainProp.getString("SSAViewer.79"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION);
		// The folder is saved as the last used path before the write, so it is kept even if the
		// write then fails.
		SSAViewer.SSAPreferences.saveLastUsedFilePath(file.getParent());
		// try-with-resources closes the stream. The IOException caught below comes from opening or
		// closing it, because a PrintWriter reports write errors only through checkError.
		try (FileOutputStream fos = new FileOutputStream(file)) {
			doSave(fos);
		}
		catch (IOException e) {
			logger.warning("Can't save view to " + file + ": " + e.getLocalizedMessage());
			JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(this), e.getLocalizedMessage(),
					MainProp.getString("SSAViewer.6"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Writes the title, underlined, and the print data as text. */
	protected void doSave(FileOutputStream fos) {
		PrintWriter out = getLocalizedPrintWriter(fos);
		// The title is laid out on its own, so its length does not widen the table columns. A
		// title "Alarms" gives "Alarms", then "------", then a blank line.
		printFormatted(out, new String[][] { { getTitle() }, { "-" }, null });
		Vector data = getPrintData();
		if (data != null) {
			printFormatted(out, (String[][]) data.toArray(new String[data.size()][]));
		}
		// The writer is never closed here; actionSave closes the underlying stream. Without this
		// flush, the text still buffered in the writer would be lost.
		out.flush();
	}

	/** A writer for text in any language (UTF-8). */
	protected PrintWriter getLocalizedPrintWriter(OutputStream fos) {
		return new PrintWriter(new OutputStreamWriter(fos, StandardCharsets.UTF_8));
	}

	/**
	 * Prints rows of cells in columns, each as wide as its widest cell; rows of one cell (a title, a
	 * trace line) beside wider rows count for no width. A null row is a blank line, a "-" cell an
	 * underline as wide as its column.
	 */
	protected void printFormatted(PrintWriter out, String[][] text) {
		// The number of columns is the length of the longest row; text that is empty or all null
		// gives no columns.
		int[] widths = new int[Arrays.stream(text).mapToInt(row -> row == null ? 0 : row.length).max().orElse(0)];
		for (String[] row : text) {
			// When another row has more cells, a one-cell row is skipped for width. Its cell then
			// prints unpadded, because padding is added only after a cell that is not the last.
			if (row == null || row.length == 1 && widths.length > 1) {
				continue;
			}
			for (int j = 0; j < row.length; j++) {
				if (row[j] != null && !row[j].equals("-")) {
					widths[j] = Math.max(widths[j], row[j].length());
				}
			}
		}
		for (String[] row : text) {
			StringBuilder sb = new StringBuilder();
			for (int j = 0; row != null && j < row.length; j++) {
				String cell = row[j] == null ? "" : row[j];
				if (cell.equals("-")) {
					cell = "-".repeat(widths[j]);
				}
				sb.append(cell);
				if (j < row.length - 1) {
					// Each cell except the last is padded to its column width plus a gap of two
					// spaces. Rows {"Name","Id"}, {"-","-"}, {"ab","12345"} give widths 4 and 5,
					// and print as "Name  Id", "----  -----" and "ab    12345".
					sb.append(" ".repeat(widths[j] - cell.length() + 2));
				}
			}
			// stripTrailing removes the padding left by empty cells at the end of a row; a null
			// row prints as an empty line.
			out.println(sb.toString().stripTrailing());
		}
	}

	// ---- Back

	public boolean canBack() {
		// Back is offered only when the node was reached from another one whose identifier still
		// has a path in the tree.
		return params != null && params.get("LastIdent") != null
				&& mainPane.getTreePathForIdent((String) params.get("LastIdent")) != null;
	}

	public boolean isBackPossible() {
		return canBack();
	}

	public void actionBack() {
		mainPane.navigateTo((String) params.get("LastIdent"));
	}

	// ---- toggles; the footer keeps their state and calls one action of each pair

	public boolean canPauseResume() { return false; }
	/**
	 * setOverload calls actionPause and actionResume, so a view that returns true from
	 * canPauseResume must implement both.
	 */
	public boolean isPauseResumePossible() { return false; }
	public void actionPause() {}
	public void actionResume() {}

	public boolean canTimeMode() { return false; }
	public boolean isTimeModePossible() { return false; }
	/**
	 * The time, blank and details actions only record the choice in a field that subclasses read;
	 * an override should call super or set the field itself.
	 */
	public void actionRelativeTime() { relativeTime = true; }
	public void actionAbsoluteTime() { relativeTime = false; }

	public boolean canBlankMode() { return false; }
	public boolean isBlankModePossible() { return false; }
	public void actionShowBlanks() { showBlanks = true; }
	public void actionShowZero() { showBlanks = false; }

	public boolean canDetailsMode() { return false; }
	public boolean isDetailsModePossible() { return false; }
	public void actionDetails() { showDetails = true; }
	public void actionSummary() { showDetails = false; }

	// ---- the other footer buttons

	public boolean canConferenceDetails() { return false; }
	/**
	 * Each remaining button is hidden, disabled and does nothing until a view overrides its three
	 * methods.
	 */
	public boolean isConferenceDetailsPossible() { return false; }
	public void actionConferenceDetails() {}
	public boolean canCallDetails() { return false; }
	public boolean isCallDetailsPossible() { return false; }
	public void actionCallDetails() {}
	public boolean canSummaryOnly() { return false; }
	public boolean isSummaryOnlyPossible() { return false; }
	public void actionSummaryOnly() {}
	public boolean canFullDetails() { return false; }
	public boolean isFullDetailsPossible() { return false; }
	public void actionFullDetails() {}
	public boolean canSelect() { return false; }
	public boolean isSelectPossible() { return false; }
	public void actionSelect() {}
	public boolean canMembership() { return false; }
	public boolean isMembershipPossible() { return false; }
	public void actionMembership() {}
	public boolean canConflicts() { return false; }
	public boolean isConflictsPossible() { return false; }
	public void actionConflicts() {}
	public boolean canDelete() { return false; }
	public boolean isDeletePossible() { return false; }
	public void actionDelete() {}
	public boolean canDeleteAll() { return false; }
	public boolean isDeleteAllPossible() { return false; }
	public void actionDeleteAll() {}
	public boolean canTrace() { return false; }
	public boolean isTracePossible() { return false; }
	public void actionTrace() {}
	public boolean canTraceAll() { return false; }
	public boolean isTraceAllPossible() { return false; }
	public void actionTraceAll() {}
	public boolean canTraceClear() { return false; }
	public boolean isTraceClearPossible() { return false; }
	public void actionTraceClear() {}
	public boolean canRefresh() { return false; }
	public boolean isRefreshPossible() { return false; }
	public void actionRefresh() {}
	public boolean canReset() { return false; }
	public boolean isResetPossible() { return false; }
	public void actionReset() {}
	public boolean canPing() { return false; }
	public boolean isPingPossible() { return false; }
	public void actionPing() {}
	public boolean canDisconnect() { return false; }
	public boolean isDisconnectPossible() { return false; }
	public void actionDisconnect() {}
	public boolean canAbandonedCalls() { return false; }
	public boolean isAbandonedCallsPossible() { return false; }
	public void actionAbandonedCalls() {}
	public boolean canClearAbandonedCalls() { return false; }
	public boolean isClearAbandonedCallsPossible() { return false; }
	public void actionClearAbandonedCalls() {}
	public boolean canAlarmHistory() { return false; }
	public boolean isAlarmHistoryPossible() { return false; }
	public void actionAlarmHistory() {}
	public boolean canClearAlarmHistory() { return false; }
	public boolean isClearAlarmHistoryPossible() { return false; }
	public void actionClearAlarmHistory() {}
	public boolean canResetExtension() { return false; }
	public boolean isResetExtensionPossible() { return false; }
	public void actionResetExtension() {}
	public boolean canShutdown() { return false; }
	public boolean isShutdownPossible() { return false; }
	public void actionShutdown() {}
	public boolean canBackup() { return false; }
	public boolean isBackupPossible() { return false; }
	public void actionBackup() {}
	public boolean canRestore() { return false; }
	public boolean isRestorePossible() { return false; }
	public void actionRestore() {}
	public boolean canUpdate() { return false; }
	public boolean isUpdatePossible() { return false; }
	public void actionUpdate() {}
	public boolean canRestart() { return false; }
	public boolean isRestartPossible() { return false; }
	public void actionRestart() {}
	public boolean canCopy() { return false; }
	public boolean isCopyPossible() { return false; }
	public void actionCopy() {}
	public boolean canFormat() { return false; }
	public boolean isFormatPossible() { return false; }
	public void actionFormat() {}
	public boolean canClearBootFlags() { return false; }
	public boolean isClearBootFlagsPossible() { return false; }
	public void actionClearBootFlags() {}
	public boolean canTristateTrunk() { return false; }
	public boolean isTristateTrunkPossible() { return false; }
	public void actionTristateTrunk() {}
	public boolean canChangeAdminState() { return false; }
	public boolean isChangeAdminStatePossible() { return false; }
	public void actionChangeAdminState() {}
	public boolean canStartStop() { return false; }
	public boolean isStartStopPossible() { return false; }
	public void actionStartStop() {}
	public boolean canInjectError() { return false; }
	public boolean isInjectErrorPossible() { return false; }
	public void actionInjectError() {}
	public boolean canUnsubscribeExtension() { return false; }
	public boolean isUnsubscribeExtensionPossible() { return false; }
	public void actionUnsubscribeExtension() {}
	public boolean canChangeServiceStatus() { return false; }
	public boolean isChangeServiceStatusPossible() { return false; }
	public void actionChangeServiceStatus() {}
	public boolean canTestAlarm() { return false; }
	public boolean isTestAlarmPossible() { return false; }
	public void actionTestAlarm() {}
	public boolean canAllowReg() { return false; }
	public boolean isAllowRegPossible() { return false; }
	public void actionAllowReg() {}
	public boolean canResetBase() { return false; }
	public boolean isResetBasePossible() { return false; }
	public void actionResetBase() {}
	public boolean canResetBaseToFactory() { return false; }
	public boolean isResetBaseToFactoryPossible() { return false; }
	public void actionResetBaseToFactory() {}
	public boolean canResetBaseAdminPass() { return false; }
	public boolean isResetBaseAdminPassPossible() { return false; }
	public void actionResetBaseAdminPass() {}
	public boolean canUnregisterHandset() { return false; }
	public boolean isUnregisterHandsetPossible() { return false; }
	public void actionUnregisterHandset() {}
	public boolean canResetHandset() { return false; }
	public boolean isResetHandsetPossible() { return false; }
	public void actionResetHandset() {}
	public boolean canUnregisterAllHandsets() { return false; }
	public boolean isUnregisterAllHandsetsPossible() { return false; }
	public void actionUnregisterAllHandsets() {}
	public boolean canResetAllHandsets() { return false; }
	public boolean isResetAllHandsetsPossible() { return false; }
	public void actionResetAllHandsets() {}
	public boolean canActivateVoicemailServer() { return false; }
	public boolean isActivateVoicemailServerPossible() { return false; }
	public void actionActivateVoicemailServer() {}
	public boolean canSynchronize() { return false; }
	public boolean isSynchronizePossible() { return false; }
	public void actionSynchronize() {}
	public boolean canSwitchToPrimary() { return false; }
	public boolean isSwitchToPrimaryPossible() { return false; }
	public void actionSwitchToPrimary() {}
	public boolean canSwitchToBackup() { return false; }
	public boolean isSwitchToBackupPossible() { return false; }
	public void actionSwitchToBackup() {}
	public boolean canRenew() { return false; }
	public boolean isRenewPossible() { return false; }
	public void actionRenew() {}
	public boolean canAlternateBoot() { return false; }
	public boolean isAlternateBootPossible() { return false; }
	public void actionAlternateBoot() {}
	public boolean canClearDynLoc() { return false; }
	public boolean isClearDynLocPossible() { return false; }
	public void actionClearDynLoc() {}
	public boolean canClearSelLoc() { return false; }
	public boolean isClearSelLocPossible() { return false; }
	public void actionClearSelLoc() {}
	public boolean canTestLocApi() { return false; }
	public boolean isTestLocApiPossible() { return false; }
	public void actionTestLocApi() {}
	public boolean canCloseLocApi() { return false; }
	public boolean isCloseLocApiPossible() { return false; }
	public void actionCloseLocApi() {}
	public boolean canSetDebugLevel() { return false; }
	public boolean isSetDebugLevelPossible() { return false; }
	public void actionSetDebugLevel() {}
	public boolean canCollect() { return false; }
	public boolean isCollectPossible() { return false; }
	public void actionCollect() {}
	/**
	 * A new footer button needs a triple here with the same false defaults, so that the views that
	 * don't offer it are left unchanged.
	 */
	public boolean canDownload() { return false; }
	public boolean isDownloadPossible() { return false; }
	public void actionDownload() {}
}
