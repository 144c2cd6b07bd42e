package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The messenger's calls: the calls known on this device by id and the source of manage-call
 * events. Starting a call or asking the server for a call id needs the messaging server, which this
 * build has none of, so those tasks fail; the local state of a known call (pinned, active) changes
 * here, and media settings (mute, bitrate, volume) have no media session to act on.
 */
public class CallsModule {

    private final HashMap<Long, Call2> calls = new HashMap<>();
    private final CallEventSource source = new CallEventSource();

    /**
     * The call with this id, or null when no such call is known here.
     */
    public synchronized Call2 getCall(long callId) {
        return calls.get(callId);
    }

    public CallEventSource getSource() {
        return source;
    }

    public Task2<Boolean> startCall(Peer peer, String method, ArrayList<CallOperation> callOperations) {
        return Task2.failed(new IllegalStateException("No messaging server to send " + method + " to the call of " + peer));
    }

    public Task2<Long> getCallId(Peer peer, boolean flag) {
        return Task2.failed(new IllegalStateException("No messaging server to ask the call of " + peer + " from"));
    }

    public void pin(long callId) {
        Call2 call = getCall(callId);
        if (call != null) {
            call.isPinned().change(true);
        }
    }

    public void unpin(long callId) {
        Call2 call = getCall(callId);
        if (call != null) {
            call.isPinned().change(false);
        }
    }

    public void acceptCall(long callId) {
        Call2 call = getCall(callId);
        if (call != null) {
            call.isActive().change(true);
        }
    }

    public void hold(long callId) {
        Call2 call = getCall(callId);
        if (call != null) {
            call.isActive().change(false);
        }
    }

    public void endCall(long callId) {
        remove(callId);
    }

    public void drop(long callId) {
        remove(callId);
    }

    public void declineCall(long callId) {
        remove(callId);
    }

    public void rejectCall(long callId) {
        remove(callId);
    }

    /**
     * There is no media session here, so muting has nothing to act on.
     */
    public void mute(long callId) {
        Log2.log("CallsModule", "No media session to mute call " + callId);
    }

    public void unmute(long callId) {
        Log2.log("CallsModule", "No media session to unmute call " + callId);
    }

    public void setBitrate(long callId, int minAudioBitrate, int minVideoBitrate) {
        Log2.log("CallsModule", "No media session to set the bitrate of call " + callId);
    }

    public void setCallVolume(long callId, int volume) {
        Log2.log("CallsModule", "No media session to set the volume of call " + callId);
    }

    private synchronized void remove(long callId) {
        Call2 call = calls.remove(callId);
        if (call != null) {
            call.isActive().change(false);
        }
    }
}
