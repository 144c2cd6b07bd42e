/*
 * Holds an optional icon URL and message text as one data value.
 */
package com.dorvano.getirtaxi.common.toast

data class Toast(
    val iconUrl: String?,
    val message: String?
)
