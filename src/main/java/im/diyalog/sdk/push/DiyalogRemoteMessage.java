package im.diyalog.sdk.push;

/**
 * The data of one messaging push, as strings; an absent key stays null.
 */
public class DiyalogRemoteMessage {
    public String senderId;
    public String receiverId;
    public String seqNo;
    public String collapseKey;
    public String callId;
    public String attemptIndex;
    public String missedCall;
    public String callType;

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getCollapseKey() {
        return collapseKey;
    }

    public void setCollapseKey(String collapseKey) {
        this.collapseKey = collapseKey;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getAttemptIndex() {
        return attemptIndex;
    }

    public void setAttemptIndex(String attemptIndex) {
        this.attemptIndex = attemptIndex;
    }

    public String getMissedCall() {
        return missedCall;
    }

    public void setMissedCall(String missedCall) {
        this.missedCall = missedCall;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
