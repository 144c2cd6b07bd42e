/*
 * Carries an optional text key with its parameter list and amount; each field defaults to null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.lottery

import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel

data class LocalizeModel(
    val key: String? = null,
    val params: List<String>? = null,
    val amount: AmountModel? = null,
)
