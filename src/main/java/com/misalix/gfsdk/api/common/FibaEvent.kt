package com.misalix.gfsdk.api.common

/**
 * Sealed, so a when over FibaEvent can be exhaustive without an else branch; adding a case breaks
 * such expressions at compile time.
 */
sealed interface FibaEvent {

    /**
     * Represents an event where device pin authentication is required.
     */
    data object PinRequire : FibaEvent

    /**
     * Represents an event where device pin authentication is expired.
     */
    data object PinExpire : FibaEvent

    /**
     * Represents an event where a device pin is needed to be defined.
     */
    data object PinDefine : FibaEvent

    /**
     * Represents an event where confirmation is required.
     */
    data object ConfirmationRequire : FibaEvent
}
