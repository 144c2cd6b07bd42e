/*
 * Holds seven nullable strings, with the dates and flags kept as raw text rather than parsed
 * types.
 */
package com.dorvano.finance.gfkyc.login.domain.model

data class StartFlowModel(
    val birthdate: String?,
    val flowNumber: String?,
    val identityValidityDate: String?,
    val newOldIdentity: String?,
    val serialNo: String?,
    val token: String?,
    val customerUuid: String?
)
