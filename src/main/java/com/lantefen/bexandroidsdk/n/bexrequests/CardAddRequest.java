/*
 * Serializable request to add a card, carrying a label, an identity number, the first six and last
 * four card digits, the CVV, a user id, a citizenship flag, and channel and source strings. Values
 * are stored as given, with no length or format check. It is built either with all nine values at
 * once, or empty and then filled through setters.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

/**
 * Description: Card Add Request  file for BEX
 */
public class CardAddRequest  implements Serializable {

    String cardLabel;
    String tckn;
    String first6;
    String last4;
    String cvv;
    String uid;
    /**
     * Defaults to false when the no-argument constructor is used.
     */
    boolean tcCitizen;
    String channel;
    String source;

    /**
     * Seven of the nine parameters are Strings, so swapping two of them, such as first6 and last4,
     * still compiles; arguments must follow this exact order.
     */
    public CardAddRequest(String cardLabel, String tckn, String first6, String last4, String cvv, String uid, boolean tcCitizen, String channel, String source) {
        this.cardLabel = cardLabel;
        this.tckn = tckn;
        this.first6 = first6;
        this.last4 = last4;
        this.cvv = cvv;
        this.uid = uid;
        this.tcCitizen = tcCitizen;
        this.channel = channel;
        this.source = source;
    }

    public CardAddRequest() {
    }

    public String getCardLabel() {
        return cardLabel;
    }

    public String getChannel() {
        return channel;
    }

    public String getCvv() {
        return cvv;
    }

    public String getFirst6() {
        return first6;
    }

    public String getLast4() {
        return last4;
    }

    public String getSource() {
        return source;
    }

    public String getTckn() {
        return tckn;
    }

    public String getUid() {
        return uid;
    }

    public boolean isTcCitizen() {
        return tcCitizen;
    }

    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setFirst6(String first6) {
        this.first6 = first6;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTcCitizen(boolean tcCitizen) {
        this.tcCitizen = tcCitizen;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
