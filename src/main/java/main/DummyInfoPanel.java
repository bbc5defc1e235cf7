/*
 * Placeholder info panel titled "Dummy" whose refresh, initial load and stop-monitoring hooks do
 * nothing. It only hands the info table to SSAInfoPanel and keeps the owning split pane.
 */
package main;

import java.util.Hashtable;

import views.SSAInfoPanel;

class DummyInfoPanel extends SSAInfoPanel {
  private static final long serialVersionUID = -4961340979407278841L;
  final MainSplitPane pane;
DummyInfoPanel(MainSplitPane mainSplitPane, Hashtable info) {
    super(info);
    this.pane = mainSplitPane;
  }
@Override
  public void refresh() {
  }
@Override
  public String getTitle() {
    return "Dummy";
  }
@Override
  public void loadInitialData(boolean blnLoadAll) {

  }
@Override
  public void stopMonitoring(String newNodeName) {
  }
} //class DummyInfoPanel
