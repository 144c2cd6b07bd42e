/*
 * Carries a push acknowledgement value and a dof value and renders them through JsonBuilder2 as a
 * JSON object with the fields pushAck and dof.
 */
package io.codevo.misalix.sealmfa;

public class PushAckMessage {
    public final String pushAckValue;
    public final String dofValue;

    public PushAckMessage(String pushAckValue, String dofValue) {
        this.pushAckValue = pushAckValue;
        this.dofValue = dofValue;
    }

    public String toJson() {
        JsonBuilder2 jsonBuilder = new JsonBuilder2();
        jsonBuilder.withField("pushAck", this.pushAckValue);
        jsonBuilder.withField("dof", this.dofValue);

        return jsonBuilder.toString();
    }
}
