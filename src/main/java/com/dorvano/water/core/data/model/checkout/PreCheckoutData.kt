/*
 * Carries nullable id and transactionId strings plus the nullable isKuzeyden flag.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class PreCheckoutData(
    val id: String?,
    val transactionId: String?,
    val isKuzeyden: Boolean?,
) : ResponseModel
