package unnamed;

/**
 * An actor: it handles the messages sent to its ActorRef one at a time, in the order they were sent.
 */
public abstract class Actor {
    public ActorRef self;

    public ActorRef self() {
        return self;
    }

    /**
     * Runs on the actor's queue before the first message.
     */
    public void preStart() {
    }

    /**
     * Messages the actor does not handle end here and are dropped.
     */
    public void onReceive(Object message) {
        Log2.d("Actor", "Dropped " + message + " at " + (self == null ? null : self.getPath()));
    }
}
