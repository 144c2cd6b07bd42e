/*
 * Models a button holding one optional text, null by default.
 */
package com.dorvano.core.api.model

data class AdditionalButton(
    val text: String? = null,
)
