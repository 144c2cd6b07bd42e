package com.dorvano.core.providers.logger.loggerapi

/**
 * Level of a log message; each maps to the [Logger] method of that level.
 */
enum class LogType {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    WTF
}
