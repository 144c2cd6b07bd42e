/*
 * Pairs an optional list of limit groups with one optional info text, both defaulting to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class LimitPreferencesLimitsModel(val limits:List<LimitsModel>? = null,
                                       val infoText:TextWrapper? = null)
