package io.codevo.misalix.sealmfa.pin;

import io.codevo.misalix.sealmfa.Internal;

/**
 * This enum defines all possible states of the input PIN.
 */
@Internal
public enum PinStatus
{
    /**
     * Constants keep this declaration order. Inserting one earlier shifts the ordinal of every
     * constant after it.
     */
    VALID,                       // PIN is OK
    INVALID,                     // PIN is not OK
    INSECURE,                    // PIN is too easy
    NO_PIN_PROVIDED,             // No PIN was provided
    NO_NEW_PIN_PROVIDED,         // No new PIN was provided
    LOCKED,                      // The PIN is locked
    PREVIOUSLY_USED_PIN,         // The new PIN was used before
    PIN_OPERATION_FAILED,        // PIN operation failed
    DEVICE_LOCKED,               // Device is locked
    INVALID_CAPTCHA
}
