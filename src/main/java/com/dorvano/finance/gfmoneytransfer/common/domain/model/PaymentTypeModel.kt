/*
 * Describes a payment type with display texts and flags. Because subTypes holds the same model,
 * payment types can nest into a tree.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

data class PaymentTypeModel(
    val code: String? = null,
    val explanation: String? = null,
    val orderNo: String? = null,
    val infoText1: String? = null,
    val infoText2: String? = null,
    val isShowExplanation: Boolean = false,
    val isUserExplanationRequired: Boolean = false,
    val subTypes: List<PaymentTypeModel>? = null
)
