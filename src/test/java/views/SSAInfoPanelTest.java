package views;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;

/**
 * Tests the base panel's overload handling, saving and formatted printing with a minimal panel
 * that holds one two-column table with a null cell. The class extends SimulatorScreens to use its
 * logged-on main pane.
 */
public class SSAInfoPanelTest extends SimulatorScreens {

	/**
	 * The smallest concrete panel: its abstract methods do nothing and its title is fixed, so save
	 * and print output depend only on the table.
	 */
	static class TablePanel extends SSAInfoPanel {
		private static final long serialVersionUID = 1L;

		TablePanel() {
			super(new Hashtable());
			add(new JScrollPane(new JTable(new Object[][] { { "201", "Alice" }, { "2002", null } },
					new Object[] { "Number", "Name" })));
		}

		public String getTitle() { return "Extensions"; }
		public void loadInitialData(boolean reload) {}
		public void refresh() {}
		public void stopMonitoring(String newNodeIdent) {}
	}

	@Test
	public void overloadHoldsTheUpdatesOfAScreenTheUserDidNotPause() {
		StringBuilder actions = new StringBuilder();
		TablePanel panel = new TablePanel() {
			private static final long serialVersionUID = 1L;

			public boolean canPauseResume() { return true; }
			public void actionPause() { actions.append("pause "); }
			public void actionResume() { actions.append("resume "); }
		};
		// The test turns on pause mode through this pane, so the panel must hold the shared pane
		// before setOverload is called.
		panel.mainPane = pane;
		panel.setOverload(true);
		// A second true adds no second pause.
		panel.setOverload(true);
		panel.setOverload(false);
		panel.mainPane.setPauseMode(true);
		// After the user pauses through the pane, overload neither pauses nor resumes, so only the
		// first pause and resume pair is recorded.
		panel.setOverload(true);
		panel.setOverload(false);
		assertEquals("pause resume ", actions.toString());
	}

	@Test
	public void saveWritesTheScreensRows() throws Exception {
		File file = File.createTempFile("ssa", ".txt");
		file.deleteOnExit();
		try (FileOutputStream fos = new FileOutputStream(file)) {
			new TablePanel().doSave(fos);
		}
		// The title is underlined to its own length and followed by a blank line. Each column is
		// padded to its widest cell plus two spaces, and the null name leaves the last row as just
		// the number.
		assertEquals(Arrays.asList("Extensions", "----------", "", "Number  Name", "------  -----", "201     Alice", "2002"),
				Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
	}

	@Test
	public void printFormattedPadsColumnsToTheWidestTableCellAndUnderlinesThem() {
		StringWriter text = new StringWriter();
		PrintWriter out = new PrintWriter(text);
		// The null row prints as an empty line and the null cell as blank padding; the one-cell
		// trace row is printed unpadded.
		new TablePanel().printFormatted(out, new String[][] { { "a", "bbb", "c" }, { "-", "-" }, null, { "dddd", null, "e" }, { "a trace line" } });
		out.flush();
		assertEquals(String.join(System.lineSeparator(), "a     bbb  c", "----  ---", "", "dddd       e", "a trace line", ""), text.toString());
	}
}
