/*
 * Holds sign-up validation flags for country code, phone number, name and mail; each starts false,
 * while the holder field starts null.
 */
package com.dorvano.core.domain.model.interactorresponse;

public class SignUpIResp {

    public SignUpFormFieldStatuses signUpFormFieldStatuses;

    public static class SignUpFormFieldStatuses {
        public boolean isCountryCodeNotValid = false;
        public boolean isClientPhoneNumberNotValid = false;
        public boolean isClientNameNotValid = false;
        public boolean isClientMailNotValid = false;
    }
}
