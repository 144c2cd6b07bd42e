/*
 * Pairs a nullable display text with a nullable value string.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class ShopMinBasketSize(
    val text: String?,
    val value: String?
) : UIModel
