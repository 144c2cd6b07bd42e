/*
 * Mutable holder for an active liveness check's outcome: an error text, a transaction ID and a map
 * of per-gesture results, set through the constructor or setters and read back through getters.
 */
package io.talviren.android.face.model;

import java.util.Map;

public class ActiveLivenessResult {
    public String errorMessage;
    public String transactionID;
    /**
     * The map is stored by reference, so later changes the caller makes to it show through
     * getGestureResult; no rule on keys or values is applied here.
     */
    public Map<Integer, String> gestureResult;

    public String getErrorMessage() {
        return errorMessage;
    }

    public Map<Integer, String> getGestureResult() {
        return gestureResult;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public ActiveLivenessResult(String errorMessage, String transactionID, Map<Integer, String> gestureResult) {
        this.errorMessage = errorMessage;
        this.transactionID = transactionID;
        this.gestureResult = gestureResult;
    }

    public ActiveLivenessResult() {
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setGestureResult(Map<Integer, String> gestureResult) {
        this.gestureResult = gestureResult;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    @Override
    public String toString() {
        // The map prints through its own toString inside single quotes, and a null field prints as
        // the text null.
        return "ActiveLivenessResult{" +
                "errorMessage='" + errorMessage + '\'' +
                ", transactionID='" + transactionID + '\'' +
                ", gestureResult='" + gestureResult + '\'' +
                '}';
    }
}
