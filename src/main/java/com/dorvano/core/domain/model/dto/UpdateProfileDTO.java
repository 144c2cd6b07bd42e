/*
 * Profile update response with name, email, and a verification status held as text.
 */
package com.dorvano.core.domain.model.dto;

public class UpdateProfileDTO {

    public String name;

    public String email;

    public String emailVerificationStatus;

    public String emailVerificationStatusMessage;
}
