/*
 * Page position and counts; totalCountText is the only nullable field.
 */
package com.dorvano.getiraccount.network.model

data class TransactionPaginationModel(
    val page: Int,
    val size: Int,
    val count: Int,
    val totalPages: Int,
    val totalCount: Int,
    val totalCountText: String?
)
