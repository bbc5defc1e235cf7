/*
 * Executes the service status command of the SSL VPN screen through its session, passing 0 as the
 * last argument instead of 100, and only logs a communication failure.
 */
package views;

import comm.SSACommException;

import data.Identifier;

class ChangeSSLVPNServiceStatusRunnable implements Runnable {
    final InfoSSLVPN owner;
    private final Identifier id;

    ChangeSSLVPNServiceStatusRunnable(InfoSSLVPN owner, Identifier id) {
        this.owner = owner;
        this.id = id;
    }

    public void run() {
        try {
            owner.mainPane.getSession().executeCommand(this.id, owner.mainPane.getStatusProgressBar(), 0);
        } catch (SSACommException ex) {
            InfoSSLVPN.logger.warning("Can't execute ChangeServiceStatus command: " + ex.getMessage());
        }
    }
}
