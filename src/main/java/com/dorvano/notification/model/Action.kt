/*
 * Holds an optional owner service number for an action, null by default.
 */
package com.dorvano.notification.model

data class Action(
    val ownerService: Int? = null,
)
