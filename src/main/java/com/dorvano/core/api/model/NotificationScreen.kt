/*
 * Read-only text and content fields for a notification screen; each field is nullable and defaults
 * to null.
 */
package com.dorvano.core.api.model

data class NotificationScreen(
    val title: String? = null,
    val subtitle: String? = null,
    val contentType: String? = null,
    val contentURL: String? = null,
    val button: String? = null
)
