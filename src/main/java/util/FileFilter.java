/*
 * Decides which files a Swing file chooser shows: folders always, so the user can browse, and
 * files whose extension after the last dot, compared in lower case, was added with addExtension.
 */
package util;

import java.io.File;
import java.util.Vector;

/**
 * File chooser filter that accepts folders and files with one of the given extensions.
 */
public class FileFilter extends javax.swing.filechooser.FileFilter {

	private Vector<String> extensions = new Vector<String>();
	private String description = "";

	public void addExtension(String extension) {
		extensions.add(extension.toLowerCase());
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		String name = f.getName().toLowerCase();
		int dot = name.lastIndexOf('.');
		// For "Data.TAR.GZ" the tested extension is "gz"; a name without a dot is rejected.
		return dot >= 0 && extensions.contains(name.substring(dot + 1));
	}
}
