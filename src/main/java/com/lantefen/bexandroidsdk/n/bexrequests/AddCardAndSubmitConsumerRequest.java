package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class AddCardAndSubmitConsumerRequest implements Serializable {
    boolean tcCitizen;
    String tckn;
    String first6;
    String last4;
    String cvv;
    String uid;
    String channel;
    String cardLabel;
    String ticketId;

    public AddCardAndSubmitConsumerRequest(boolean tcCitizen, String tckn, String first6, String last4, String cvv, String uid, String channel, String cardLabel, String ticketId) {
        this.tcCitizen = tcCitizen;
        this.tckn = tckn;
        this.first6 = first6;
        this.last4 = last4;
        this.cvv = cvv;
        this.uid = uid;
        this.channel = channel;
        this.cardLabel = cardLabel;
        this.ticketId = ticketId;
    }
}
