package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class CardsListRequest implements Serializable {
    String token;
    String userId;
    String ticketId;

    public CardsListRequest(String token, String userId, String ticketId) {
        this.token = token;
        this.userId = userId;
        this.ticketId = ticketId;
    }
}
