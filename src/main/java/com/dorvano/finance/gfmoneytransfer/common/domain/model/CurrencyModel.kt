/*
 * Holds a list of currency codes, with an optional image, order number and title.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class CurrencyModel(
    val currencyCodes: List<String>,
    val currencyCdn: ImageWrapper? = null,
    val orderNo: Int? = null,
    val title: String? = null
)
