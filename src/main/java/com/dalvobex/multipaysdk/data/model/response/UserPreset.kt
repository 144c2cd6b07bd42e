/*
 * Holds an optional name, surname, email and gsm, each defaulting to null.
 */
package com.dalvobex.multipaysdk.data.model.response

data class UserPreset(
    var name: String? = null,
    var surname: String? = null,
    var email: String? = null,
    var gsm: String? = null
)
