/*
 * Holds one rental package's display data as a UIModel: price text, optional discount, distance,
 * alert, price rule and per-package details, plus selection state.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirmoov.domain.model.advantageouspackage.MoovPackageDetailsByPackageUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

/**
 * isSelected and label are vars inside the data class constructor, so they count in equals and
 * hashCode, and changing them after insertion into a hash set or map breaks later lookups.
 */
data class MoovAdvantageousPackageUIModel(
    val id: Int?,
    val title: String?,
    val description: String?,
    val price: String?,
    val priceDescription: String,
    val discountPrice: String?,
    val distance: Int?,
    val alert: MoovAlertUIModel?,
    val priceRule: MoovPriceRuleUIModel?,
    val usageTimeKeys: List<String>,
    val packageDetails: List<MoovPackageDetailsByPackageUIModel>?,
    var isSelected: Boolean,
    var label: String,
    val information: String,
    val informationBottomContent: String,
): UIModel
