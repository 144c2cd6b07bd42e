/*
 * Builds the promotion list screen as a Material 3 Scaffold around PromoListScreenContent, passing
 * both view-model contracts and the three click callbacks straight through without reading or
 * wrapping them.
 */
package com.dorvano.local.features.promotion.ui

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.local.features.promotion.domain.data.ProductTrackingInfo
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract

/**
 * The SuppressLint annotation silences the lint check for a Scaffold whose content lambda ignores
 * its padding argument; the lambda here never reads it, so no Scaffold inset is applied to the
 * content.
 */
@Composable
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
fun PromoListScreen(
    values: PaddingValues? = PaddingValues(
        horizontal = 0.dp,
        vertical = AtlasTheme.spacing.screenVerticalPadding()
    ),
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract,
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, PromoShopListUIModel, PromoShopUIModel>,
    onProductClicked: (ProductTrackingInfo) -> Unit,
    onFavoriteClicked: (String, Boolean) -> Unit,
    onSeeAllButtonClick: (ShopItemUIModel) -> Unit

) {
    // Only the container colour is set, from the Atlas theme's screen background, so the Scaffold
    // adds no top bar, bottom bar or floating button.
    Scaffold(
        containerColor = AtlasTheme.colors.screenBackground()
    ) {
        // The arguments are positional and follow PromoListScreenContent's parameter order; the
        // three callbacks have different function types, so swapping two of them would not
        // compile.
        PromoListScreenContent(
            promoCategoryListViewModelContract,
            carouselViewModelContract,
            onProductClicked,
            onFavoriteClicked,
            onSeeAllButtonClick
        )
    }
}
