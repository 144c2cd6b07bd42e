package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class InitConsumerRequest implements Serializable {
    String token;
    String ticketId;
    String cardId;

    public InitConsumerRequest(String token, String ticketId, String cardId) {
        this.token = token;
        this.ticketId = ticketId;
        this.cardId = cardId;
    }
}
