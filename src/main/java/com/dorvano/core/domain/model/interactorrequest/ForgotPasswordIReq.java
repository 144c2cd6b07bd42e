/*
 * Request for the forgot-password flow, with one holder for each of its two steps. NewCodeData
 * asks for a new code using a country code and phone number. ResetPasswordData sets the new
 * password using the activation code. Each holder is built with all of its values at once through
 * its constructor.
 */
package com.dorvano.core.domain.model.interactorrequest;

public class ForgotPasswordIReq {

    public NewCodeData newCodeData;
    public ResetPasswordData resetPasswordData;

    public static class NewCodeData {
        public String countryCode;
        public String phoneNumber;

        public NewCodeData(String countryCode, String phoneNumber) {
            this.countryCode = countryCode;
            this.phoneNumber = phoneNumber;
        }
    }

    /**
     * Carries the allowed minimum and maximum password lengths along with the new password. This
     * class never compares the password against those limits.
     */
    public static class ResetPasswordData {
        public String activationCode;
        public String phoneNumber;
        public String newClientPassword;
        public int minimumCharacterForPassword;
        public int maxCharacterForPassword;

        public ResetPasswordData(String activationCode, String phoneNumber, String newClientPassword, int minimumCharacterForPassword, int maxCharacterForPassword) {
            this.activationCode = activationCode;
            this.phoneNumber = phoneNumber;
            this.newClientPassword = newClientPassword;
            this.minimumCharacterForPassword = minimumCharacterForPassword;
            this.maxCharacterForPassword = maxCharacterForPassword;
        }
    }
}
