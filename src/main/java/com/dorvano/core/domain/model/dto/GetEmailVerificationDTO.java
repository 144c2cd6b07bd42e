/*
 * Email verification result made of an integer status and a matching message.
 */
package com.dorvano.core.domain.model.dto;

public class GetEmailVerificationDTO {

    public int emailVerificationStatus;
    public String emailVerificationStatusMessage;
}
