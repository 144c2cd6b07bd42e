/*
 * Describes one page of a transaction query: page number and size, sort direction and field,
 * optional date bounds and type filter.
 */
package com.dorvano.getiraccount.network.model.request

import com.dorvano.getiraccount.network.model.TransactionOrderBy
import com.dorvano.getiraccount.network.model.TransactionOrderType
import com.dorvano.getiraccount.network.model.TransactionType
import java.util.Date

/**
 * Either date may be null, and transactionTypes is a mutable ArrayList.
 */
data class TransactionRequest(
    val page: Int,
    val size: Int,
    val orderType: TransactionOrderType,
    val orderBy: TransactionOrderBy,
    val startDate: Date?,
    val endDate: Date?,
    val transactionTypes: ArrayList<TransactionType>,
)
