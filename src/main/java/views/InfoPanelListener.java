package views;

import java.util.EventListener;

/**
 * Listens to the footer button state changes of an SSAInfoPanel.
 */
public interface InfoPanelListener extends EventListener {

	/**
	 * The event's source is the panel whose buttons may have changed.
	 */
	void buttonStateChanged(InfoPanelEvent e);
}
