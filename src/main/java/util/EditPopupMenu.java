/*
 * Builds one cut, copy, paste and select-all menu that can serve many text components.
 * addMouseListener hooks a component's mouse presses and releases to showMenu. On a popup trigger,
 * showMenu stores the clicked component in target, enables the items that fit its selection and
 * editability, and shows the menu at the click. The item actions then work on that stored target,
 * which is the component where the menu was last opened.
 */
package util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

import prop.UtilProp;

/**
 * Context menu with cut, copy, paste and select all for text fields (also the editor of an
 * editable combo box).
 */
public class EditPopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;

	/**
	 * Written by showMenu before the menu appears and read by every item action.
	 */
	private JTextComponent target = null;
	private JMenuItem jCutItem = null;
	private JMenuItem jCopyItem = null;
	private JMenuItem jPasteItem = null;
	private JMenuItem jSelectAllItem = null;

	public EditPopupMenu() {
		add(getJCutItem());
		add(getJCopyItem());
		add(getJPasteItem());
		addSeparator();
		add(getJSelectAllItem());
	}

	/** Shows this menu on the popup trigger of the given text component. */
	public void addMouseListener(JComponent component) {
		component.addMouseListener(new MouseAdapter() {
			// Both press and release are checked because platforms differ in which one reports the
			// popup trigger.
			public void mousePressed(MouseEvent e) {
				showMenu(e);
			}

			public void mouseReleased(MouseEvent e) {
				showMenu(e);
			}
		});
	}

	private void showMenu(MouseEvent e) {
		// Components that are not text components are ignored, so for a combo box the listener
		// must go on its editor component.
		if (!e.isPopupTrigger() || !(e.getComponent() instanceof JTextComponent)) {
			return;
		}
		target = (JTextComponent) e.getComponent();
		target.requestFocusInWindow();
		// Equal start and end mean no selection. Password fields never offer cut or copy, and
		// paste depends only on editability, not on the clipboard.
		boolean selected = target.getSelectionStart() != target.getSelectionEnd();
		boolean copyable = selected && !(target instanceof JPasswordField);
		getJCutItem().setEnabled(copyable && target.isEditable());
		getJCopyItem().setEnabled(copyable);
		getJPasteItem().setEnabled(target.isEditable());
		show(target, e.getX(), e.getY());
	}

	private JMenuItem createItem(String name, String key, ActionListener action) {
		JMenuItem item = new JMenuItem(UtilProp.getString(key));
		item.setName(name);
		item.addActionListener(action);
		return item;
	}

	private JMenuItem getJCutItem() {
		if (jCutItem == null) {
			jCutItem = createItem("jCutItem", "EditPopupMenu.0", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					target.cut();
				}
			});
		}
		return jCutItem;
	}

	private JMenuItem getJCopyItem() {
		if (jCopyItem == null) {
			jCopyItem = createItem("jCopyItem", "EditPopupMenu.1", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					target.copy();
				}
			});
		}
		return jCopyItem;
	}

	private JMenuItem getJPasteItem() {
		if (jPasteItem == null) {
			jPasteItem = createItem("jPasteItem", "EditPopupMenu.2", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					target.paste();
				}
			});
		}
		return jPasteItem;
	}

	private JMenuItem getJSelectAllItem() {
		if (jSelectAllItem == null) {
			jSelectAllItem = createItem("jSelectAllItem", "EditPopupMenu.3", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					target.selectAll();
				}
			});
		}
		return jSelectAllItem;
	}
}
