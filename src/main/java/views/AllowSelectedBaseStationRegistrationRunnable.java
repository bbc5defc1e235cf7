/*
 * Executes the allow-registration command for a base station in the base station list screen,
 * using that screen's session and progress bar with the identifier given at construction; a
 * communication failure is logged, not rethrown.
 */
package views;

import comm.SSACommException;

import data.Identifier;

class AllowSelectedBaseStationRegistrationRunnable implements Runnable {
    final InfoSipDectBaseStationList owner;
    private final Identifier id;

    AllowSelectedBaseStationRegistrationRunnable(InfoSipDectBaseStationList owner, Identifier id) {
        this.owner = owner;
        this.id = id;
    }

    public void run() {
        try {
            owner.mainPane.getSession().executeCommand(this.id, owner.mainPane.getStatusProgressBar(),
                    100);
        } catch (SSACommException ex) {
            InfoSipDectBaseStationList.logger.warning("Can't execute allow base station registration command: " + ex.getMessage());
        }
    }
}
