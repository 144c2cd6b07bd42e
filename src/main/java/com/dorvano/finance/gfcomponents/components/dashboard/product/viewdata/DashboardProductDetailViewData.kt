/*
 * Holds the display state of one dashboard product card as a parcelable value, with each visual
 * part wrapped in a ComponentState. A companion factory builds placeholder instances whose parts
 * are set by product type. Callers pass these placeholders first and later supply instances with
 * content, using copy or the constructor.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState.Loading
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import javax.inject.Singleton
import kotlinx.parcelize.Parcelize

/**
 * deeplink, productId, productType and threeDotMenu have no default and must be passed. The three
 * flags default to false, eventItems to null, and every ComponentState part to Loading. Parcelize
 * generates the Parcelable code, so every property type must be one it can write.
 */
@Stable
@Parcelize
data class DashboardProductDetailViewData(
    val generatedAtMapper: Boolean = false,
    val generatedAtClient: Boolean = false,
    val productVirtualCardMasked: Boolean = false,
    val deeplink: List<Uri>?,
    val productId: String?,
    val productType: DashboardProductType?,
    val productNumber: ComponentState<TextWrapper>? = Loading,
    val amountItem: ComponentState<DashboardProductAmountItem>? = Loading,
    val buttonList: ComponentState<ThreeDotMenuList>? = Loading,
    val productName: ComponentState<TextWrapper>? = Loading,
    val productOfferItem: ComponentState<DashboardProductOfferItem>? = Loading,
    val productImageItem: ComponentState<DashboardProductImageItem>? = Loading,
    val leftProductInfoItem: ComponentState<DashboardProductInfoItem>? = Loading,
    val rightProductInfoItem: ComponentState<DashboardProductInfoItem>? = Loading,
    val productVirtualCardInfo: ComponentState<TextWrapper>? = Loading,
    val subAmountItem: ComponentState<DashboardProductAmountItem>? = Loading,
    val threeDotMenu: DashboardThreeDotMenuItem?,
    val eventItems: List<DashboardProductEventViewData>? = null
) : Parcelable {
    companion object {
        /**
         * generatedAtClient defaults to true here, while the constructor defaults it to false.
         * generatedAtMapper and productVirtualCardMasked keep their constructor value of false.
         */
        @Singleton
        fun getLoadingViewDataByType(
            productType: DashboardProductType?,
            generatedAtClient: Boolean = true
        ): DashboardProductDetailViewData {
            // A null productType matches no listed constant, so it takes the else branch.
            return when (productType) {
                // These six types, the account, loan and BNPL kinds and their offer variants,
                // share one placeholder. For example, LOAN_OFFER gives a productOfferItem of
                // Loading and a productImageItem of null.
                DashboardProductType.ACCOUNT, DashboardProductType.ACCOUNT_OFFER,
                DashboardProductType.LOAN, DashboardProductType.LOAN_OFFER,
                DashboardProductType.BNPL, DashboardProductType.BNPL_OFFER -> {
                    // Only amountItem, buttonList and productOfferItem are Loading here. Every
                    // other part is explicitly null, overriding the constructor's Loading default.
                    DashboardProductDetailViewData(
                        generatedAtClient = generatedAtClient,
                        deeplink = null,
                        productId = null,
                        productType = productType,
                        productNumber = null,
                        amountItem = Loading,
                        buttonList = Loading,
                        productName = null,
                        productOfferItem = Loading,
                        productImageItem = null,
                        leftProductInfoItem = null,
                        rightProductInfoItem = null,
                        productVirtualCardInfo = null,
                        subAmountItem = null,
                        threeDotMenu = null,
                        eventItems = null,
                    )
                }

                else -> {
                    // This branch differs from the one above only in swapping productOfferItem and
                    // productImageItem. For CARD or null, the image is Loading and the offer is
                    // null.
                    DashboardProductDetailViewData(
                        generatedAtClient = generatedAtClient,
                        deeplink = null,
                        productId = null,
                        productType = productType,
                        productNumber = null,
                        amountItem = Loading,
                        buttonList = Loading,
                        productName = null,
                        productOfferItem = null,
                        productImageItem = Loading,
                        leftProductInfoItem = null,
                        rightProductInfoItem = null,
                        productVirtualCardInfo = null,
                        subAmountItem = null,
                        threeDotMenu = null,
                        eventItems = null
                    )
                }
            }
        }
    }
}
