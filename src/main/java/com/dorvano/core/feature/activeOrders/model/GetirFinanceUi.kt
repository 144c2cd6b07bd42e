/*
 * Mirrors GetirFinance for display, making every nested field nullable, including the integers
 * that GetirFinance requires.
 */
package com.dorvano.core.feature.activeOrders.model

data class GetirFinanceUi(
    val action: ActionUi?,
    val title: String?,
    val iconUrl: String?
) {
    data class ActionUi(
        val type: Int?,
        val ownerService: Int?,
        val data: DataUi?
    ) {
        data class DataUi(
            val pageId: Int?
        )
    }
}
