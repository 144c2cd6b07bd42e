package com.misalix.gfsdk.api.exception

/**
 * How serious a FibaException is for reporting, from NONE up to CRITICAL.
 */
enum class ExceptionPriority {
    NONE,
    MEDIUM,
    HIGH,
    CRITICAL,
}
