/*
 * Payload of an Action: shop, store, promotion and URL references plus a page id, each nullable.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class ActionData(
    val shop: String?,
    val shopName: String?,
    val clickCategory: String?,
    val filterShops: String?,
    val filteredMerchant: String?,
    val store: String?,
    val promoId: String?,
    val url: String?,
    val pageId: Long?
) : UIModel
