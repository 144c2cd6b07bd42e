package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class RoundUpSTKRequest implements Serializable {
    String bin;

    public RoundUpSTKRequest(String bin) {
        this.bin = bin;
    }
}
