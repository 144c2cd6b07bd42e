package unnamed;

/**
 * A binding of a file to the callback told of its download state. detach ends the binding; the
 * callback is not told of anything after it.
 */
public class Subscription {
    public final ChatPeer peer;
    public final boolean started;
    public final ActorContext context;
    public PlaybackCallback callback;

    public Subscription(ChatPeer peer, boolean started, ActorContext context, PlaybackCallback callback) {
        this.peer = peer;
        this.started = started;
        this.context = context;
        this.callback = callback;
    }

    public void detach() {
        callback = null;
    }
}
