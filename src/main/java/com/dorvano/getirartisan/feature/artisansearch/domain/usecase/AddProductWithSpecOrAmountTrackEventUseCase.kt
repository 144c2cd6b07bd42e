/*
 * Sends an analytics event for a product added to the basket, tagged with the current order, shop,
 * product, search context and chosen specs. trackAddProductEvent reads the current order from the
 * order repository, builds the parameter map and removes null-valued entries before sending.
 * buildSpecsParam turns the selected specs into one bracketed string for that map.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import javax.inject.Inject

class AddProductWithSpecOrAmountTrackEventUseCase @Inject constructor(val repositoryProvider: ArtisanRepositoryProvider) {
	fun trackAddProductEvent(
		product: ArtisanProductUIModel?, event: BaseEvents,
		shopId : String?, source : String?,
		searchType: String?,
		searchKeyword: String?,
		spellingCorrection: List<String>?
	) {
		val analyticsHelper = repositoryProvider.analyticsHelper
		val order = repositoryProvider.artisanOrderRepository.getCurrentOrder()
		// Order id, product name and price fall back to an empty string, so they are sent even
		// when missing. Shop, product id, source, specs, search type, keyword and correction are
		// removed by filterValues when they are null.
		analyticsHelper.sendEventWithParams(
			event, mutableMapOf(
				CommonParams.OrderId to (order?.id ?: ""),
				CommonParams.RestaurantId to shopId,
				CommonParams.ProductId to product?.id,
				CommonParams.ProductName to (product?.name ?: ""),
				CommonParams.ProductPrice to (product?.priceText ?: ""),
				CommonParams.Currency to AnalyticsEngine.currencyCode,
				CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_ARTISAN.value,
				CommonParams.Source to source,
				LocalsParams.Specs to buildSpecsParam(product),
				LocalsParams.SearchType to searchType,
				CommonParams.SearchedKeyword to searchKeyword,
				LocalsParams.KeywordCorrected to spellingCorrection
			).filterValues {it!=null}
		)
	}
	fun buildSpecsParam(product: ArtisanProductUIModel?): String? {
		val list = java.util.ArrayList<String>()
		product?.specs?.forEach { item ->
			item.getSelectedSpecItem()?.value?.let {
				item.slug?.let { it1 ->
					list.add(  "\"" + it1 + ": " + it + "\"")
				}
			}
		}
		// For example, specs size=L and color=red give ["size: L","color: red"]. A spec is skipped
		// unless it has both a slug and a selected value. An empty list returns null, so the Specs
		// key is dropped from the event.
		return if (list.isNotEmpty()) list.joinToString(",", "[", "]") else null
	}
}
