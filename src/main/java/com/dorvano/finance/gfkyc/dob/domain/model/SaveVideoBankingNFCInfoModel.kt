/*
 * Holds nullable explanation and result strings, both null unless set.
 */
package com.dorvano.finance.gfkyc.dob.domain.model

data class SaveVideoBankingNFCInfoModel(
    val explanation: String? = null,
    val result: String? = null,
)
