/*
 * Sign-up request with one data holder carrying phone, name, mail, the communication-preference
 * flag, and Facebook and Google tokens stored as plain strings.
 */
package com.dorvano.core.domain.model.interactorrequest;

public class SignUpIReq {

    public SignUpData signUpData;

    /**
     * Leaves signUpData null until it is assigned.
     */
    public SignUpIReq() {
    }

    public static class SignUpData {

        public String countryCode;
        public String clientPhoneNumber;
        public String clientName;
        public String clientMail;
        public boolean commPrefsChecked;
        public String facebookAccessToken;
        public String googleAuthIdToken;

        /**
         * Stores every argument exactly as given, with no defaults or checks, so a null token or
         * name stays null in the request.
         */
        public SignUpData(String countryCode, String clientPhoneNumber, String clientName, String clientMail, boolean commPrefsChecked,
                          String facebookAccessToken, String googleAuthIdToken) {
            this.countryCode = countryCode;
            this.clientPhoneNumber = clientPhoneNumber;
            this.clientName = clientName;
            this.clientMail = clientMail;
            this.commPrefsChecked = commPrefsChecked;
            this.facebookAccessToken = facebookAccessToken;
            this.googleAuthIdToken = googleAuthIdToken;
        }
    }
}
