package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class StartForgetPasswordRequest implements Serializable {
    String username;

    public StartForgetPasswordRequest(String username) {
        this.username = username;
    }
}
