package app.starter;

/**
 * The kind of flow StarterHandler runs; it decides which listener hears the result.
 */
public enum PaymentType2 {
    PAYMENT,
    OTP_PAYMENT,
    SUBMIT_CONSUMER,
    RESUBMIT_CONSUMER
}
