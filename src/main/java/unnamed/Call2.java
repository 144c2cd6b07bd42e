package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

/**
 * View model of one call: its id, peer and kind, and whether it is active or pinned.
 */
public class Call2 {

    private final long callId;
    private final Peer peer;
    private final boolean videoCall;
    private final ValueModel<Boolean> active;
    private final ValueModel<Boolean> pinned;

    public Call2(long callId, Peer peer, boolean videoCall) {
        this.callId = callId;
        this.peer = peer;
        this.videoCall = videoCall;
        this.active = new ValueModel<>("call." + callId + ".active", false);
        this.pinned = new ValueModel<>("call." + callId + ".pinned", false);
    }

    public long getCallId() {
        return callId;
    }

    public Peer getPeer() {
        return peer;
    }

    public boolean isVideoCall() {
        return videoCall;
    }

    public ValueModel<Boolean> isActive() {
        return active;
    }

    public ValueModel<Boolean> isPinned() {
        return pinned;
    }
}
