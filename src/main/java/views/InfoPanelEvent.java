package views;

import java.util.EventObject;

/**
 * Sent by an SSAInfoPanel when the state of its footer buttons may have changed.
 */
public class InfoPanelEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries no data but the panel as its source.
	 */
	public InfoPanelEvent(Object source) {
		super(source);
	}
}
