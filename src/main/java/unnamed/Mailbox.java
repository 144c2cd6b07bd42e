/*
 * Per-owner view onto a shared PendingRequestQueue. The constructor takes an id from the queue,
 * and deliver, drain and deliverFirst each use that id to add, snapshot or cancel this mailbox's
 * envelopes.
 */
package unnamed;

public class Mailbox {

    // Storage
    public final PendingRequestQueue<Envelope> queue;
    public final int mailboxId;

    public Mailbox(PendingRequestQueue<Envelope> queue) {
        this.queue = queue;
        this.mailboxId = queue.allocateId();
    }

    public void deliver(Envelope envelope) {
        if(envelope.getMailbox() != this) {
            throw new RuntimeException("envelope.mailbox != this mailbox");
        }

        queue.add2(mailboxId, envelope);
    }

    public Envelope[] drain() {
        // The snapshot is taken before cancelling, so the returned array holds what was pending
        // when drain ran.
        Envelope[] all = (Envelope[]) queue.snapshot(mailboxId).toArray(new Envelope[0]);
        queue.cancel(mailboxId);
        return all;
    }

    public void deliverFirst(Envelope envelope) {
        if(envelope.getMailbox() != this) {
            throw new RuntimeException("envelope.mailbox != this mailbox");
        }

        queue.addItem(mailboxId, envelope, true);
    }
}
