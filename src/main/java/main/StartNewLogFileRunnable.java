package main;

import comm.SSACommException;

import java.io.File;

/**
 * Started by SessionTask in its own thread. It stops monitoring and logging, restarts the update
 * thread, then logs on into the next numbered file.
 */
class StartNewLogFileRunnable implements Runnable {
  final SessionTask task;
  StartNewLogFileRunnable(SessionTask task) {
    this.task = task;
  }
  public void run() {
    // Each step's failure is only logged, so the later steps still run.
    try {
      task.session.stopMonitoringData(Session.IDS);
    } catch (Exception e) {
      Session.logger.fine("Stop global monitors failed");
      Session.logger.throwing(this.getClass().getName(), "startNewLogFileThread", e);
    }
    try {
      task.session.stopMonitorFullDataStructure();
    } catch (SSACommException e) {
      Session.logger.fine("stopMonitorFullDataStructure failed");
      Session.logger.throwing(this.getClass().getName(), "startNewLogFileThread", e);
    }
    if (task.session.loggingThread != null) {
      if (task.session.loggingThread.isAlive()) {
        task.session.loggingThread.interrupt();
      }
      // join returns at once for a thread that has already ended. The reference is cleared even if
      // the wait was interrupted.
      try {
        task.session.loggingThread.join();
      } catch (InterruptedException e) {
        Session.logger.fine("loggingThread.join() failed");
        Session.logger.throwing(this.getClass().getName(), "startNewLogFileThread", e);
      }
      task.session.loggingThread = null;
    }
    Session.logger.finer("startNewLogFileThread waits...");
    try {
      Thread.sleep(2000L);
    } catch (InterruptedException e) {
      Session.logger.fine("Thread.sleep() failed");
      Session.logger.throwing(this.getClass().getName(), "startNewLogFileThread", e);
    }
    Session.logger.finer("startNewLogFileThread has finished waiting");
    if (task.session.updateThread != null) {
      if (task.session.updateThread.isAlive()) {
        task.session.updateThread.interrupt();
      }
      try {
        task.session.updateThread.join();
      } catch (InterruptedException e) {
        Session.logger.fine("updateThread.join() failed");
        Session.logger.throwing(this.getClass().getName(), "startNewLogFileThread", e);
      }
      task.session.updateThread = null;
    }
    // The update thread is started afresh even if it was null before.
    task.session.startUpdateThread();
    String fn = task.session.basicLogFilePath;
    // Example: "logs/run.log" with logFileNumber 3 gives "logs/run_3.log", and the number becomes
    // 4. The path must contain a '.', or substring throws.
    String fnoe = fn.substring(0, fn.lastIndexOf('.'));
    String fnext = fn.substring(fn.lastIndexOf('.'), fn.length());
    fnoe = fnoe + '_' + new Integer(task.session.logFileNumber).toString();
    fn = fnoe + fnext;
    task.session.logFile = new File(fn);
    task.session.logFileNumber++;
    // Shows the count after the increment.
    if (task.session.numberFilesValueLabel != null) {
      task.session.numberFilesValueLabel.setText(Integer.toString(task.session.logFileNumber));
    }
    try {
      task.session.logging(null, 0, task.session.logFile, task.session.snapshotWithConfig,
      task.session.snapshotHeader);
    } catch (SSACommException e) {
      Session.logger.fine("SSACommException");
      Session.logger.throwing(this.getClass().getName(), "startNewLogFileThread", e);
    }
  }
} //class StartNewLogFileRunnable
