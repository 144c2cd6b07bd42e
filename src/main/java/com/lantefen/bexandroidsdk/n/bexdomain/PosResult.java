/*
 * Serializable result of a completed POS payment, holding six strings taken from a
 * PaymentCompleteResponse. @Keep tells Android code shrinking to retain the class and its members
 * rather than remove or rename them. There is no no-argument constructor, so instances come only
 * from a response, though the setters can change any field afterwards.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import androidx.annotation.Keep;

import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;

import java.io.Serializable;

@Keep
public class PosResult implements Serializable {

    /**
     * Calls getSuccessUrlAttribute six times and copies its fields through the setters; a null
     * response, or a null attribute object, throws NullPointerException.
     */
    public PosResult(PaymentCompleteResponse successUrlResponse) {
        setPosMessage(successUrlResponse.getSuccessUrlAttribute().posMessage);
        setMd(successUrlResponse.getSuccessUrlAttribute().md);
        setSignature(successUrlResponse.getSuccessUrlAttribute().signature);
        setTimestamp(successUrlResponse.getSuccessUrlAttribute().timestamp);
        setToken(successUrlResponse.getSuccessUrlAttribute().token);
        setXid(successUrlResponse.getSuccessUrlAttribute().xid);
    }

    String posMessage;
    String md;
    String signature;
    String timestamp;
    String token;
    String xid;

    public String getMd() {
        return md;
    }

    public String getPosMessage() {
        return posMessage;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getXid() {
        return xid;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setPosMessage(String posMessage) {
        this.posMessage = posMessage;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
