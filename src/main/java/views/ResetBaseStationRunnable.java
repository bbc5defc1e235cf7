/*
 * Runnable that executes the command identified by id through the session of its
 * InfoSipDectBaseStationStatus owner, passing the owner's status progress bar and 100. An
 * SSACommException is logged as a warning with its message.
 */
package views;

import comm.SSACommException;

import data.Identifier;

class ResetBaseStationRunnable implements Runnable {
    final InfoSipDectBaseStationStatus owner;
    private final Identifier id;

    ResetBaseStationRunnable(InfoSipDectBaseStationStatus owner, Identifier id) {
        this.owner = owner;
        this.id = id;
    }

    public void run() {
        try {
            owner.mainPane.getSession().executeCommand(this.id, owner.mainPane.getStatusProgressBar(),
                    100);
        } catch (SSACommException ex) {
            InfoSipDectBaseStationStatus.logger.warning("Can't execute reset base station command: " + ex.getMessage());
        }
    }
}
