/*
 * Gives the promotion list a fresh PromoSpacing through localPromoSpacing and renders
 * PromoContentList inside a Box that fills the available space, forwarding the contracts and
 * callbacks it receives unchanged.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.local.features.promotion.domain.data.ProductTrackingInfo
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.theme.PromoSpacing
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract

/**
 * Holds no state of its own, so what happens on a product, favourite or see-all click is decided
 * entirely by the caller's lambdas and the two contracts.
 */
@Composable
fun PromoListScreenContent(
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract,
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, PromoShopListUIModel, PromoShopUIModel>,
    onProductClicked: (ProductTrackingInfo) -> Unit,
    onFavoriteClicked: (String, Boolean) -> Unit,
    onSeeAllButtonClick: (ShopItemUIModel) -> Unit
) {
    // Everything below reads a new default PromoSpacing here, whatever an outer provider of
    // localPromoSpacing supplied.
    CompositionLocalProvider(
        PromoSpacing.localPromoSpacing.provides(PromoSpacing())
    ) {
        // The Box takes all the space its parent offers and holds nothing but PromoContentList,
        // which therefore gets the whole area to lay itself out in.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // This call sits inside the provider lambda so that PromoContentList and its children
            // read the PromoSpacing given above; moved outside, they would get an outer provider's
            // value or the local's default.
            PromoContentList(promoCategoryListViewModelContract,
                carouselViewModelContract,
                onProductClicked,
                onFavoriteClicked,
                onSeeAllButtonClick
            )
        }

    }
}
