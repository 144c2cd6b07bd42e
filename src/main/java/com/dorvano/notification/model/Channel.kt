/*
 * Carries an optional channel id, name and importance, each defaulting to null.
 */
package com.dorvano.notification.model

data class Channel(
    val id: String? = null,
    val name: String? = null,
    val importance: Int? = null,
)
