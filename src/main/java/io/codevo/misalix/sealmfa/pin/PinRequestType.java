package io.codevo.misalix.sealmfa.pin;

import io.codevo.misalix.sealmfa.Internal;

/**
 * This enum holds all possible types of PIN input requests.
 */
@Internal
public enum PinRequestType
{
    /**
     * A regular PIN request.
     */
    PIN,

    /**
     * The user sets a PIN for the first time.
     */
    PIN_DEFINE,

    /**
     * The user wants to change the current PIN.
     */
    PIN_CHANGE,

    /**
     * The PIN expired and must be changed.
     */
    PIN_EXPIRED
}
