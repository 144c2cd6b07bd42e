/*
 * Holds a user id, a welcome message and an encoded flag; Lombok's @Data adds accessors and
 * equality, and Parceler rebuilds the object through the annotated constructor.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class WelcomeMessageRequest {
    String userId;
    String welcomeMessage;
    boolean encoded;

    @ParcelConstructor
    public WelcomeMessageRequest(String userId, String welcomeMessage, boolean encoded) {
        this.userId = userId;
        this.welcomeMessage = welcomeMessage;
        this.encoded = encoded;
    }
}
