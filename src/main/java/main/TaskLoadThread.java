/*
 * Runs a task on its own named thread, logs any exception the task throws, and then ends the
 * viewer's waiting state.
 */
package main;

class TaskLoadThread extends Thread {
  final MainSplitPane pane;
  private final Runnable task;
  TaskLoadThread(MainSplitPane mainSplitPane, String threadName, Runnable task) {
    super(threadName);
    this.pane = mainSplitPane;
    this.task = task;
  }
  public void run() {
    MainSplitPane.logger.fine("enter load thread");
    try {
      task.run();
    } catch (Exception e) {
      MainSplitPane.logger.warning("Stop loading");
      MainSplitPane.logger.throwing(this.getClass().getName(), "loadThread started by startInLoadThread", e);
    }
    // Reached after success or after a caught Exception, so the waiting state ends either way.
    pane.viewer.stopWaiting();
    MainSplitPane.logger.fine("leave load thread");
  } //run
} //class TaskLoadThread
