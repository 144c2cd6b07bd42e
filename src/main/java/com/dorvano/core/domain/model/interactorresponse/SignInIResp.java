/*
 * Holds sign-in validation flags for country code, phone number and password; all start false, and
 * the holder field itself starts null.
 */
package com.dorvano.core.domain.model.interactorresponse;

public class SignInIResp {

    public SignInFormFieldStatuses signInFormFieldStatuses;

    public static class SignInFormFieldStatuses {
        public boolean isCountryCodeNotValid = false;
        public boolean isPhoneNumberNotValid = false;
        public boolean isPasswordNotValid = false;
    }
}
