package views.util;

import comm.SSACommException;

import data.Identifier;
import data.objects.CardinalCommand;

/** This class is used to execute admin state commands concurrently.
 */
class ChangeTrunkAdminStateRunnable implements Runnable {
    final TrunkTestPage page;

    /** Id of the Object to operate on.
     */
    private final Identifier id;

    /** Cardinal command.
     */
    private final CardinalCommand cmd;

    /** Construcs a command
     * with the specified reference id
     */
    ChangeTrunkAdminStateRunnable(TrunkTestPage pge, Identifier identifier, CardinalCommand command) {
        page        = pge;
        id          = identifier;
        cmd         = command;
    }

    /** Executes the command.
     */
    public void run() {
        try {
            // The session and the progress bar are read from the page when the command runs, not
            // when this runnable is built.
            page.session.executeCommand(id, cmd, page.mainPane.getStatusProgressBar(), 50); //NO I18N
        } catch (SSACommException e) {
            // A failed command is only logged; nothing is rethrown and the page is not told.
            page.logger.warning(new StringBuffer("Can't execute AdminStateChangeRequest: ").append(e.getMessage()).toString()); //NO I18N
        }
    }
}
