package im.diyalog.core.entity;

/**
 * A call state together with the call state data the engine holds for the call.
 */
public class CallStateEvent {
    private final String callState;
    private final String callStateData;

    public CallStateEvent(String callState, String callStateData) {
        this.callState = callState;
        this.callStateData = callStateData;
    }

    public String getCallState() {
        return callState;
    }

    public String getCallStateData() {
        return callStateData;
    }

    @Override
    public String toString() {
        return "CallStateEvent{" + callState + ", " + callStateData + "}";
    }
}
