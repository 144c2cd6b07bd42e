/*
 * Pairs an engine reference with one string model named "callState", created holding "NO_CALL" and
 * handed out by getCallState.
 */
package unnamed;

public class CallStateHolder {
    public ActorContext engine;
    public final StringValueModel callState;

    public CallStateHolder(ActorContext engine) {
        this.engine = engine;
        this.callState = new StringValueModel("callState", "NO_CALL");
    }

    public StringValueModel getCallState() {
        return callState;
    }
}
