/*
 * Declares what a promotion category list view model exposes: StateFlow values for the category
 * event, the selected category, and the loading, progress and empty states. It also declares the
 * actions for selecting a category, closing, reloading, handling a deeplink and recording whether
 * the screen was opened from a fragment.
 */
package com.dorvano.promotion.viewmodel

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import kotlinx.coroutines.flow.StateFlow

interface PromoCategoryListViewModelContract {

	val categoryEvent: StateFlow<ResponsePromoCategoryEvent?>
	val selectedItem: StateFlow<PromoCategoryItemUIModel?>
	val isLoading: StateFlow<Boolean>
	val isProgressVisible: StateFlow<Boolean>
	val isEmpty: StateFlow<Boolean>

	fun selectCategoryItem(itemId: String?, itemIndex: Int, preferredPromotionItemId: String?)
	fun onClose()
	fun reload()
	fun handleDeeplink(action: DeeplinkActionBO?)
	fun setOpenedFromFragment(frommFragment: Boolean)
}
