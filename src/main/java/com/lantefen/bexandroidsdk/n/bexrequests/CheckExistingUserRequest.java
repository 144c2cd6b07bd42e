package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class CheckExistingUserRequest implements Serializable {
    String token;
    String ticketId;

    public CheckExistingUserRequest(String token, String ticketId) {
        this.token = token;
        this.ticketId = ticketId;
    }
}
