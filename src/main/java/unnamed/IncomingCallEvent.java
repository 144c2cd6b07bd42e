/*
 * Event of type "incoming_call" carrying a call id and a call type; its fields are public and set
 * directly.
 */
package unnamed;

public class IncomingCallEvent extends Event {

    public int callType;

    public long callId;

    @Override
    public String getType() {
        return "incoming_call";
    }

    public long getCallId() {
        return callId;
    }

    public int getCallType() {
        return callType;
    }
}
