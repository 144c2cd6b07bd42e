package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo;
import java.io.Serializable;

public class LoginRequest implements Serializable {
    String username;
    String password;
    DeviceInfo deviceInfo;
    String channel;

    public LoginRequest(String username, String password, DeviceInfo deviceInfo, String channel) {
        this.username = username;
        this.password = password;
        this.deviceInfo = deviceInfo;
        this.channel = channel;
    }
}
