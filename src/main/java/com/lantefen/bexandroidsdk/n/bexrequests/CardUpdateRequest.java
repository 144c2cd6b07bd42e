/*
 * Request to update a stored card, bundling a user id, identity number, msisdn, card label, first
 * six and last four digits, and an UpdateCode. The sole constructor takes all seven values, so an
 * empty instance cannot be made, though setters can replace any field later. Unlike the other
 * request classes shown, it does not implement Serializable.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import model.UpdateCode;

public class CardUpdateRequest {

    String userId;
    String tckn;
    String msisdn;
    String cardLabel;
    String first6;
    String last4;
    UpdateCode updateCode;

    /**
     * Six String parameters sit side by side, so order mistakes still compile; null values are
     * accepted and stored.
     */
    public CardUpdateRequest(String userId, String tckn, String msisdn, String cardLabel, String first6, String last4, UpdateCode updateCode) {
        this.userId = userId;
        this.tckn = tckn;
        this.msisdn = msisdn;
        this.cardLabel = cardLabel;
        this.first6 = first6;
        this.last4 = last4;
        this.updateCode = updateCode;
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public String getFirst6() {
        return first6;
    }

    public String getLast4() {
        return last4;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getTckn() {
        return tckn;
    }

    public UpdateCode getUpdateCode() {
        return updateCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public void setFirst6(String first6) {
        this.first6 = first6;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public void setUpdateCode(UpdateCode updateCode) {
        this.updateCode = updateCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
