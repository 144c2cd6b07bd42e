package com.lantefen.bexandroidsdk.n.bexresponses;

public class LoginResponse extends BaseResponse {
    String token;
    String userId;
    String username;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
