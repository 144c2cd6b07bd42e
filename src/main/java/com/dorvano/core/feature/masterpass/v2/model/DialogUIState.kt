/*
 * Dialog state; token and url3DSecure default to empty strings, the other fields to null.
 */
package com.dorvano.core.feature.masterpass.v2.model

data class DialogUIState(
    val newDialogId: Int? = null,
    val screenTitle: String? = null,
    val token: String? = "",
    val url3DSecure: String? = ""
)
