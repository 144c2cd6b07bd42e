package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class CheckNewUserRequest implements Serializable {
    String msisdn;
    String tckn;
    String email;
    boolean tcCitizen;

    public CheckNewUserRequest(String msisdn, String tckn, String email, boolean tcCitizen) {
        this.msisdn = msisdn;
        this.tckn = tckn;
        this.email = email;
        this.tcCitizen = tcCitizen;
    }
}
