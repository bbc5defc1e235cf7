/*
 * Runnable that executes the command identified by id through the session of its InfoPortList
 * owner's main pane. It passes the pane's status progress bar and 50, where the other reset
 * runnables pass 100. An SSACommException is logged as a warning with its message.
 */
package views;

import comm.SSACommException;

import data.Identifier;

import main.Session;

class ResetExtensionRunnable implements Runnable {
	
	private final Identifier id;
	final InfoPortList portList;

	ResetExtensionRunnable(final InfoPortList portList, final Identifier id) {
		this.portList = portList;
		this.id = id;
	}
	   
	public void run() {
	      // execute the command...
	      try
	      {
	        Session sess = this.portList.mainPane.getSession();
	        sess.executeCommand(this.id, this.portList.mainPane.getStatusProgressBar(), 50);
	      }
	      catch(SSACommException sexc)
	      {
	        InfoPortList.logger.warning("Can't execute ResetExtension command: " + sexc.getMessage()); //$NON-NLS-1$
	      }
	  }
	}
