/*
 * Turns a layout response into the list of layout sections, one per response item. Each item's key
 * is resolved to a SubscriptionLayoutType, and the list keeps the response order.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionLayoutItemsResponse
import com.dorvano.subscription.domain.model.core.SubscriptionLayoutItemDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionLayoutListDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionLayoutType

import javax.inject.Inject

class SubscriptionLayoutListMapper @Inject constructor() :
    DomainMapper<SubscriptionLayoutItemsResponse, SubscriptionLayoutListDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionLayoutItemsResponse?): SubscriptionLayoutListDomainModel? {
        return responseModel?.run {
            // Returns null both for a null response and for a null items list. An empty list gives
            // a model with no sections.
            items?.let { items ->
                SubscriptionLayoutListDomainModel(items.map {
                    // Every entry becomes exactly one layout item, whatever fromValue returns for
                    // its key, because map does not filter.
                    SubscriptionLayoutItemDomainModel(SubscriptionLayoutType.fromValue(it.key))
                })
            }
        }
    }
}
