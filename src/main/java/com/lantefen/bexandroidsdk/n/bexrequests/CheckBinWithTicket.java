package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class CheckBinWithTicket implements Serializable {
    String bin;
    String ticketId;
    String language;

    public CheckBinWithTicket(String bin, String ticketId, String language) {
        this.bin = bin;
        this.ticketId = ticketId;
        this.language = language;
    }
}
