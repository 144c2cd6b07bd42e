package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class CancelPaymentRequest implements Serializable {
    String sessionToken;
    String token;
    String ticketId;
    String channel;

    public CancelPaymentRequest(String sessionToken, String token, String ticketId, String channel) {
        this.sessionToken = sessionToken;
        this.token = token;
        this.ticketId = ticketId;
        this.channel = channel;
    }
}
