package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class RegisterSubmitConsumerAddCardRequest implements Serializable {
    RegistrationWithCardRequest registrationRequest;
    String token;

    public RegisterSubmitConsumerAddCardRequest(RegistrationWithCardRequest registrationRequest, String token) {
        this.registrationRequest = registrationRequest;
        this.token = token;
    }
}
