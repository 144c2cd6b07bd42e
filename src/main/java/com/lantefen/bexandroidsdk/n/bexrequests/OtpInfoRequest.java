package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class OtpInfoRequest implements Serializable {
    String ticketId;

    public OtpInfoRequest(String ticketId) {
        this.ticketId = ticketId;
    }
}
