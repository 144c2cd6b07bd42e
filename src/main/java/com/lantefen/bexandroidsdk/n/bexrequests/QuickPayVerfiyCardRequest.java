package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class QuickPayVerfiyCardRequest implements Serializable {
    String userId;
    String cardNumber;
    String yearMonth;
    boolean tcknLogin;

    public QuickPayVerfiyCardRequest(String userId, String cardNumber, String yearMonth, boolean tcknLogin) {
        this.userId = userId;
        this.cardNumber = cardNumber;
        this.yearMonth = yearMonth;
        this.tcknLogin = tcknLogin;
    }
}
