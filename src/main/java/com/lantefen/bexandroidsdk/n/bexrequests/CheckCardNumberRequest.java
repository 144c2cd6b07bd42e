package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo;
import java.io.Serializable;

public class CheckCardNumberRequest implements Serializable {
    String token;
    DeviceInfo deviceInfo;
    String cardNumber;
    String ticketId;
    String cardId;
    String language;

    public CheckCardNumberRequest(String token, DeviceInfo deviceInfo, String cardNumber, String ticketId, String cardId, String language) {
        this.token = token;
        this.deviceInfo = deviceInfo;
        this.cardNumber = cardNumber;
        this.ticketId = ticketId;
        this.cardId = cardId;
        this.language = language;
    }
}
