package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class InitPaymentRequest implements Serializable {
    String sessionToken;
    String token;
    String ticketId;
    String channel;

    public InitPaymentRequest(String sessionToken, String token, String ticketId, String channel) {
        this.sessionToken = sessionToken;
        this.token = token;
        this.ticketId = ticketId;
        this.channel = channel;
    }
}
