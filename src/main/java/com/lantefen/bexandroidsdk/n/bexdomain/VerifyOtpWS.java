package com.lantefen.bexandroidsdk.n.bexdomain;

import java.io.Serializable;

public class VerifyOtpWS implements Serializable {
    String msisdn;

    public String getMsisdn() {
        return msisdn;
    }
}
