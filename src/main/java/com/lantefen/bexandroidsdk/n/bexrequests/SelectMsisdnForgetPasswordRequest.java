package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class SelectMsisdnForgetPasswordRequest implements Serializable {
    String encryptedMsisdn;

    public SelectMsisdnForgetPasswordRequest(String encryptedMsisdn) {
        this.encryptedMsisdn = encryptedMsisdn;
    }
}
