/*
 * Wraps an optional Action, which is null when none is given.
 */
package com.dorvano.notification.model

data class Notification(
    val action: Action? = null,
)
