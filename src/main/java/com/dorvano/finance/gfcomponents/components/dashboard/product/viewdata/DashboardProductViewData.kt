/*
 * Holds one parcelable dashboard product card (error flag, detail, type, deep links, expansion and
 * animation settings) and orders product lists by type. sortListByType copies a list view with its
 * products reordered by each type's position in getSortOrder; a null receiver or null list passes
 * through unchanged.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.net.Uri
import android.os.Parcelable

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationProperties

import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class DashboardProductViewData(
    val hasError: Boolean? = false,
    val detail: DashboardProductDetailViewData?,
    val productType: DashboardProductType?,
    val deeplink: List<Uri>?,
    val showExtended: Boolean? = false,
    val animationProperties:AnimationProperties? = null
) : Parcelable {

    companion object {
        fun DashboardProductListViewData?.sortListByType(): DashboardProductListViewData? {
            val sortOrder = getSortOrder()
            return this?.run {
                // indexOf gives -1 for NONE or a null type, so those products sort first; sortedBy
                // is stable, so products of the same type keep their relative order.
                copy(
                    list = list?.sortedBy { product ->
                        sortOrder.indexOf(product.productType)
                    }
                )
            } ?: this
        }

        fun getSortOrder(): List<DashboardProductType?> {
            return listOf(
                DashboardProductType.ACCOUNT,
                DashboardProductType.CREDIT_CARD,
                DashboardProductType.VIRTUAL_CARD,
                DashboardProductType.LOAN,
                DashboardProductType.ACCOUNT_OFFER,
                DashboardProductType.CREDIT_CARD_OFFER,
                DashboardProductType.LOAN_OFFER,
                DashboardProductType.BNPL,
                DashboardProductType.BNPL_OFFER
            )
        }
    }
}
