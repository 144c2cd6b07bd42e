/*
 * Bundles one face operation's outcome: a failure flag, the Method that ran, a transaction ID and
 * three result slots for face ID, liveness and active liveness. Nothing here links the method to
 * which slot is filled, so any result field may be null and readers must check.
 */
package io.talviren.android.face.model;

import io.talviren.android.face.activities.Method;

public class FaceIDMessage {
    /**
     * Boxed Boolean that stays null after the no-argument constructor; unboxing getFailed() into a
     * boolean then throws NullPointerException.
     */
    public Boolean isFailed;
    public Method method;
    /**
     * Held separately from the transaction ID inside ActiveLivenessResult; nothing here keeps the
     * two equal.
     */
    public String transactionID;
    public FaceIDResult faceIDResult;
    public LivenessResult livenessResult;
    public ActiveLivenessResult activeLivenessResult;

    public FaceIDMessage(Boolean isFailed, Method method, String transactionID, FaceIDResult faceIDResult, LivenessResult livenessResult, ActiveLivenessResult activeLivenessResult) {
        this.isFailed = isFailed;
        this.method = method;
        this.transactionID = transactionID;
        this.faceIDResult = faceIDResult;
        this.livenessResult = livenessResult;
        this.activeLivenessResult = activeLivenessResult;
    }

    /**
     * Leaves every field null, and toString calls method.name(), so method must be set before
     * printing or it throws NullPointerException.
     */
    public FaceIDMessage() {
    }

    public ActiveLivenessResult getActiveLivenessResult() {
        return activeLivenessResult;
    }

    public FaceIDResult getFaceIDResult() {
        return faceIDResult;
    }

    public Boolean getFailed() {
        return isFailed;
    }

    public LivenessResult getLivenessResult() {
        return livenessResult;
    }

    public Method getMethod() {
        return method;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setActiveLivenessResult(ActiveLivenessResult activeLivenessResult) {
        this.activeLivenessResult = activeLivenessResult;
    }

    public void setFaceIDResult(FaceIDResult faceIDResult) {
        this.faceIDResult = faceIDResult;
    }

    public void setFailed(Boolean failed) {
        isFailed = failed;
    }

    public void setLivenessResult(LivenessResult livenessResult) {
        this.livenessResult = livenessResult;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    @Override
    public String toString() {
        // Nested results print through their own toString methods.
        return "FaceIDMessage{" +
                "isFailed=" + isFailed +
                ", method=" + method.name() +
                ", transactionID='" + transactionID + '\'' +
                ", faceIDResult=" + faceIDResult +
                ", livenessResult=" + livenessResult +
                ", activeLivenessResult=" + activeLivenessResult +
                '}';
    }
}
