/*
 * Carries per-field validation flags for two forms: requesting a new code (country code, phone)
 * and resetting a password (phone, activation code, new password). Each flag starts false.
 */
package com.dorvano.core.domain.model.interactorresponse;

public class ForgotPasswordIResp {

    public NewCodeFormFieldStatuses newCodeFormFieldStatuses;
    public ResetPasswordFormFieldStatuses resetPasswordFormFieldStatuses;

    public static class NewCodeFormFieldStatuses {
        public boolean isCountryCodeNotValid = false;
        public boolean isPhoneNumberNotValid = false;
    }

    public static class ResetPasswordFormFieldStatuses {
        public boolean isPhoneNumberNotValid = false;
        public boolean isActivationCodeNotValid = false;
        public boolean isNewPasswordNotValid = false;
    }
}
