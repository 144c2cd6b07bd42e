package com.dorvano.chatbot.main.utils

/**
 * Result of a runtime permission request: ON_HOLD until the user has answered.
 */
enum class PermissionState {
    ON_HOLD,
    GRANTED,
    DENIED
}
