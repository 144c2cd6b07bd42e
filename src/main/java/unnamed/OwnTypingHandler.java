/*
 * Actor that turns the user's typing activity into throttled typing requests. A
 * ThrottledTypingMessage sends a Typing request at most once every 3000 ms and schedules a
 * TypingMessage 4000 ms later, which in turn sends a StopTyping request. A StopTypingMessage
 * cancels the pending request and timer and resets the throttle.
 */
package unnamed;

public class OwnTypingHandler extends BaseActor {
    public static ActorRef create43(final ActorContext session) {
        return DispatcherRegistry.getInstance().dispatch(NamedFactory.of(new ActorFactory() {
            @Override
            public OwnTypingHandler create() {
                return new OwnTypingHandler(session);
            }
        }), "diyalog/typing/own");
    }

    /**
     * Time of the last Typing request; 0 means the next throttled call is sent at once.
     */
    public long lastTypingAt = 0;
    /**
     * Id of the in-flight request, 0 when there is none; cancelScheduled cancels it before a new
     * one is made.
     */
    public long scheduledTask = 0;
    public Cancellable pendingTimeout;
    public OwnTypingHandler(ActorContext session) {
        super(session);
    }

    @Override
    public void onReceive(Object message) {
        if (message instanceof ThrottledTypingMessage) {
            throttleTyping(((ThrottledTypingMessage) message).getPeer());
        } else if (message instanceof StopTypingMessage) {
            stopTyping(((StopTypingMessage) message).getPeer());
        } else if (message instanceof TypingMessage) {
            sendTyping(((TypingMessage) message).getPeer());
        } else {
            super.onReceive(message);
        }
    }

    public final void sendTyping(Peer peer) {
        OutPeer out = buildOutPeer(peer);

        // No linked peer
        if (out == null) {
            return;
        }

        cancelScheduled();
        // This runs when the timer set in throttleTyping fires: the pending Typing request is
        // cancelled and a StopTyping request replaces it.
        scheduledTask = request(new StopTyping(out, TypingType.TEXT));
    }
    
    public final void stopTyping(Peer peer) {
        cancelScheduled();
        lastTypingAt = 0;

        if (pendingTimeout != null) {
            pendingTimeout.cancel();
            pendingTimeout = null;
        }
    }
    
    public final void throttleTyping(Peer peer) {
        // Anti-Spam
        if (Clock.currentTime() - lastTypingAt < 3000) {
            return;
        }
        // The throttle time is stamped before the peer check, so a call with no linked peer still
        // blocks the next 3000 ms.
        lastTypingAt = Clock.currentTime();
        OutPeer out = buildOutPeer(peer);

        // No linked peer
        if (out == null) {
            return;
        }
        cancelScheduled();
        scheduledTask = request(new Typing(out, TypingType.TEXT));

        if (pendingTimeout != null) {
            pendingTimeout.cancel();
            pendingTimeout = null;
        }
        pendingTimeout = schedule(new TypingMessage(peer), 4000);
    }

    public final void cancelScheduled() {
        if (scheduledTask != 0) {
            cancelRequest(scheduledTask);
            scheduledTask = 0;
        }
    }

    public static class StopTypingMessage {
        public Peer peer;

        public StopTypingMessage(Peer peer) {
            this.peer = peer;
        }

        public Peer getPeer() {
            return peer;
        }
    }

    public static class TypingMessage {
        public Peer peer;

        public TypingMessage(Peer peer) {
            this.peer = peer;
        }

        public Peer getPeer() {
            return peer;
        }
    }

    public static class ThrottledTypingMessage {
        public Peer peer;

        public ThrottledTypingMessage(Peer peer) {
            this.peer = peer;
        }

        public Peer getPeer() {
            return peer;
        }
    }
}
