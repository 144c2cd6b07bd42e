/*
 * Describes an error by code, title and message; the code defaults to -1 and both texts to null.
 */
package com.dorvano.istanbulcard.feature.istanbulcard.models

import java.io.Serializable

data class ReturnError(
    val errorCode: Int = -1,
    val errorTitle: String? = null,
    val errorMessage: String? = null,
) : Serializable
