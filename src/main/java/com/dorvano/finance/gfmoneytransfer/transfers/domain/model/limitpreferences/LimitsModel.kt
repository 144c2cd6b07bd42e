/*
 * Wraps one optional list of limit entries, which defaults to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences

data class LimitsModel(val limitInfoList:List<LimitInfoListModel>? = null)
