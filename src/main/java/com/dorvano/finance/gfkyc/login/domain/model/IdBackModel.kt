/*
 * Pairs a result message with a photo document id, both nullable.
 */
package com.dorvano.finance.gfkyc.login.domain.model

data class IdBackModel(
    val resultMessage: String?,
    val photoDocId: String?
)
