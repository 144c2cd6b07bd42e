/*
 * Holds one limit entry as an immutable value: its type, minimum, maximum and customer amounts,
 * currency symbol, display texts and input rules. Every field is nullable and defaults to null, so
 * an entry can be built from any subset of them.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitType

/**
 * As a data class, equals and hashCode compare all thirteen fields, and copy can replace any one
 * of them.
 */
data class LimitInfoListModel(val limitType: LimitType? = null,
                              val minLimit: Double? = null,
                              val maxLimit: Double? = null,
                              val customerLimit: Double? = null,
                              val currencySymbol: String? = null,
                              val title: TextWrapper? = null,
                              val subTitle: TextWrapper? = null,
                              val editable: Boolean? = null,
                              val info: TextWrapper? = null,
                              val limitExplanation: TextWrapper? = null,
                              val maxDigitsCount: Int? = null,
                              val maxLimitButtonText: TextWrapper? = null,
                              val parameters: List<String?>? = null)
