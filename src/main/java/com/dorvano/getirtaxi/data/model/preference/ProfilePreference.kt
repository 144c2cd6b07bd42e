/*
 * Holds one true/false profile setting with its text and optional dialog content.
 */
package com.dorvano.getirtaxi.data.model.preference

import com.dorvano.getirtaxi.data.model.DialogContent

data class ProfilePreference(
    val key: String?,
    val text: String?,
    val value: Boolean?,
    val info: DialogContent?
)
