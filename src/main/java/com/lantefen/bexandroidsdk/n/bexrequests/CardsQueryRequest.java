package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo;
import java.io.Serializable;

public class CardsQueryRequest implements Serializable {
    String ticketId;
    String cardId;
    DeviceInfo deviceInfo;

    public CardsQueryRequest(String ticketId, String cardId, DeviceInfo deviceInfo) {
        this.ticketId = ticketId;
        this.cardId = cardId;
        this.deviceInfo = deviceInfo;
    }
}
