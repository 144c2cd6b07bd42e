package im.diyalog.core.entity;

import unnamed.Peer;

/**
 * One conversation of the dialog list: its peer and the title shown for it.
 */
public class Dialog {
    private final Peer peer;
    private final String dialogTitle;

    public Dialog(Peer peer, String dialogTitle) {
        this.peer = peer;
        this.dialogTitle = dialogTitle;
    }

    public Peer getPeer() {
        return peer;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }
}
