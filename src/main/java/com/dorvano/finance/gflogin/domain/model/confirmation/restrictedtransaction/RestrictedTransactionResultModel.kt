/*
 * Pairs a required NFCResult with optional subtitle and message TextWrappers.
 */
package com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class RestrictedTransactionResultModel(
    val result: NFCResult,
    val subTitle: TextWrapper?,
    val message: TextWrapper?,
)
