/*
 * Scans every .java file under src/main/java as plain text with two regular expressions. Keys
 * passed as literals to the five Prop classes must exist in their res bundle, and help IDs must
 * appear as a target in help/map.jhm. Each test gathers every miss, sorted and tagged with the
 * file name, into one failure message. The paths are relative, so the tests need the project root
 * as the working directory.
 */
package prop;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/** Every literal key that the code passes to a prop class must be in that class's bundle. */
public class ResourceKeysTest {

	/**
	 * Group 1 is the class prefix and group 2 the key. Only a string literal matches, so keys
	 * passed from variables or built at run time go unchecked.
	 */
	private static final Pattern USE = Pattern.compile(
			"\\b(Main|Views|Data|Util|General)Prop\\s*\\.\\s*getString\\s*\\(\\s*\"([^\"]+)\"\\s*\\)");

	/** Help IDs the code sets: in setHelpIDString, as the tree's "HelpID" param, or passed to a screen's base class. */
	private static final Pattern HELP_ID = Pattern.compile(
			"setHelpIDString\\([^;]*?\"(?!HelpID\")([\\w.]+)\"|\"HelpID\",\\s*\"([\\w.]+)\"|super\\(params,[^;]*\"([a-z_.]+)\"\\);");

	private static List<Path> sources() throws IOException {
		List<Path> sources = new ArrayList<>();
		// try-with-resources closes the directory stream that Files.walk opens.
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
			files.filter(p -> p.toString().endsWith(".java")).forEach(sources::add);
		}
		return sources;
	}

	@Test
	public void everyHelpIDIsInTheHelpMap() throws IOException {
		String map = new String(Files.readAllBytes(Paths.get("src/main/resources/help/map.jhm")), StandardCharsets.UTF_8);
		TreeSet<String> missing = new TreeSet<>();
		for (Path source : sources()) {
			Matcher m = HELP_ID.matcher(new String(Files.readAllBytes(source), StandardCharsets.UTF_8));
			while (m.find()) {
				for (int g = 1; g <= 3; g++) {
					// Each alternative of HELP_ID fills a different group, so all three are tried.
					// The ID must appear with its quotes as target="id".
					if (m.group(g) != null && !map.contains("target=\"" + m.group(g) + "\"")) {
						missing.add(m.group(g) + " (" + source.getFileName() + ")");
					}
				}
			}
		}
		assertTrue("help IDs missing from help/map.jhm:\n" + String.join("\n", missing), missing.isEmpty());
	}

	@Test
	public void everyKeyIsInItsBundle() throws IOException {
		TreeSet<String> missing = new TreeSet<>();
		for (Path source : sources()) {
			Matcher m = USE.matcher(new String(Files.readAllBytes(source), StandardCharsets.UTF_8));
			while (m.find()) {
				// MainProp, for example, maps to bundle res.main; a bundle that does not exist
				// throws MissingResourceException instead of being listed.
				String bundle = "res." + m.group(1).toLowerCase();
				if (!ResourceBundle.getBundle(bundle).containsKey(m.group(2))) {
					missing.add(bundle + ": " + m.group(2) + " (" + source.getFileName() + ")");
				}
			}
		}
		assertTrue("keys missing from their bundle:\n" + String.join("\n", missing), missing.isEmpty());
	}
}
