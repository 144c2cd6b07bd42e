/*
 * Builds and sends the sub-category viewed analytics event. One parameter map keyed by BaseParams
 * collects, in order, the source, the sub-category fields, the common fields, the fields from the
 * mapped product list and both product counts. The analytics proxy then sends that map as
 * SubCategoryViewed.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams

internal operator fun SubCategoryViewEventUseCase.invoke(param: SubCategoryViewEventUseCase.Param) {
    val paramMap = hashMapOf<BaseParams, Any>()

    paramMap[CommonParams.Source] = param.source

    putSubCategoryParams(paramMap, param)
    putCommonParams(paramMap)

    val productSKUList = getProducts(param.categoryId, param.subCategoryId, param.productSections, param.filterOptions)
    val mappedList = mapProducts(productSKUList)

    putProductParams(mappedList, paramMap)

    putProductCounts(productSKUList.size, mappedList.size, paramMap)

    analyticsProxy.sendEvent(MarketEvents.SubCategoryViewed, paramMap)
}
