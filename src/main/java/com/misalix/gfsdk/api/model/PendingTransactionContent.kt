/*
 * Nullable owner, category, tag and remaining time of a pending transaction.
 */
package com.misalix.gfsdk.api.model

data class PendingTransactionContent(
    val ownerId: String?,
    val category: String?,
    val tag: String?,
    val remainingTime: Long?,
)
