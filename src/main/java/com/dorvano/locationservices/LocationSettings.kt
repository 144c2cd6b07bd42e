package com.dorvano.locationservices

import kotlinx.coroutines.flow.Flow

interface LocationSettings {

    /**
     * Sealed, so a when over Result is exhaustive without an else branch; adding a case breaks
     * such callers at compile time.
     */
    sealed class Result {

        /**
         * Location services are not available on this device.
         * */
        object LocationServicesUnavailable : Result()

        /**
         * Location is disabled for this device
         * */
        object DisabledLocationServices : Result()

        /**
         * Location settings are not fit
         * */
        data class SettingChangeRequired(
            val resolvableApi: Any?
        ) : Result()

        /**
         * Everything is functional.
         * Location services and global location settings are available
         * */
        object Functional : Result()
    }

    val status: Flow<Result>

    companion object
}
