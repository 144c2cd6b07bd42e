/*
 * Adds the success content of the promo category screen to a lazy list: one item holding the
 * category recycler, which gets both view model contracts. A notification permission item follows
 * it, but only when notificationPermission is true.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import com.dorvano.promotion.categorylist.PromoCategoryRecycler
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.notificationpermision.NotificationPermissionContainer
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract

internal fun LazyListScope.renderPromoCategorySuccessState(
    notificationPermission: Boolean,
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract,
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, PromoShopListUIModel, PromoShopUIModel>
) {
    // The key includes the contract's hash code, so a different contract instance gives a new key,
    // and Compose drops the old item's remembered state.
    item(key = "PromoCategoryRecycler_" + promoCategoryListViewModelContract.hashCode()) {
        PromoCategoryRecycler(
            promoCategoryListViewModelContract = promoCategoryListViewModelContract,
            carouselViewModelContract = carouselViewModelContract
        )
    }
    if (notificationPermission) {
        // This fixed key is used only once per list, because the item is added at most once.
        item(key = "NotificationPermissionContainer") {
            NotificationPermissionContainer(promoCategoryListViewModelContract = promoCategoryListViewModelContract)
        }
    }
}
