package app.starter;

/**
 * Where the password reset code goes: to the e-mail address or to the phone.
 */
public enum ResetChannel {
    EMAIL,
    PHONE
}
