/*
 * Extension functions that copy domain badge and tag values into the merchant list's own models,
 * field by field, in the order of the target constructor.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.getirfood.domain.model.business.RestaurantCardCommonBadge
import com.dorvano.getirfood.domain.model.business.Tag
import com.dorvano.promotion.merchantList.MerchantCardCommonBadge
import com.dorvano.promotion.merchantList.MerchantIcon
import com.dorvano.promotion.merchantList.MerchantTag

fun RestaurantCardCommonBadge.toMerchantCardCommonBadge() = MerchantCardCommonBadge(
    this.leadingIcon,
    this.text,
    this.subText,
    this.trailingIcon
)

fun Tag.toMerchantTag() = MerchantTag(
    MerchantIcon(this.icon?.url),
    this.text,
    this.textColor,
    this.backgroundColor,
    this.borderColor
)
