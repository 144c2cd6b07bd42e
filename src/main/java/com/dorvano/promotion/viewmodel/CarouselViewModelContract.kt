/*
 * Declares what a promotion carousel screen's view model exposes to its UI. Read-only StateFlow
 * values carry loading state, item lists, merchant state, the current selection, carousel events
 * and per-list-type flags, and a SharedFlow carries add-code events. Methods are the actions the
 * UI sends back. T is the item type, R the merchant state and X the argument passed when a
 * merchant is clicked.
 */
package com.dorvano.promotion.viewmodel

import com.dorvano.promotion.data.PromoListType
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface CarouselViewModelContract<T, R, X> {

    val isLoading: StateFlow<Boolean>
    val items: StateFlow<List<T>>

    val merchants: StateFlow<R>
    val bannerItems: StateFlow<List<T>>
    val promoItems: StateFlow<List<T>>
    val selectedItem: StateFlow<T?>

    val carouselEvent: StateFlow<ResponsePromoCarouselEvent?>
    /**
     * A SharedFlow, unlike the StateFlow members, has no value property to read, so collectors see
     * only what it emits.
     */
    val addCodeEvent: SharedFlow<ResponsePromoAddCodeEvent?>
    /**
     * Holds one Boolean flag per PromoListType.
     */
    val promoListStates: StateFlow<Map<PromoListType, Boolean>>

    fun trackScreenView()

    fun onPromoItemClicked(itemId: String, promoListType: PromoListType, position: Int)

    fun onMerchantClicked(merchants: X)
    fun onErrorDismissed()
    fun retry()
    fun selectLoyaltyCard(loyaltyId: String)
    fun showTooltip(tooltipText: String?, size: Long, position: Long)
    fun loadMerchantList(merchantListId: String, isPromo: Boolean)
    fun refresh()
    fun applyPromoCode(code: String)
    fun openPromoDetail(announcementOrCampaignId: String, promoType: String)
    fun onCategorySelected(categoryItem: PromoCategoryItemUIModel)
}
