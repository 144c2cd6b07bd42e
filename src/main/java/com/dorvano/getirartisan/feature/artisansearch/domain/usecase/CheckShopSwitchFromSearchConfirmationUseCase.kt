/*
 * Decides whether adding from search requires confirming a switch away from the current order's
 * shop.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirtaxi.common.ResourceProvider
import javax.inject.Inject

class CheckShopSwitchFromSearchConfirmationUseCase
@Inject constructor(val resourceProvider: ResourceProvider) {

	// Returns true only when the order has a non-empty shop id that differs from shopId. For
	// example, order shop A with shopId B gives true, while null params or an order without a shop
	// gives false.
	fun isShopSwitchRequired(params: ShopSwitchFromSearchConfirmationParams?): Boolean{
		return params?.currentOrder?.shop?.id.isNullOrEmpty().not() &&
				params?.currentOrder?.shop?.id != params?.shopId
	}

	data class ShopSwitchFromSearchConfirmationParams(
			val shopId: String?,
			val currentOrder: ArtisanOrderBO?
	)
}
