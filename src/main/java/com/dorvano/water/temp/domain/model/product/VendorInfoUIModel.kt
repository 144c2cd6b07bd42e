/*
 * Gathers one vendor's brand, extra brand details, rating data, delivery types, domain and
 * scheduled walkthrough into a single UI model. Most fields may be null, but the delivery types,
 * domain and walkthrough are always required.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.water.temp.domain.model.productlist.BrandAdditionalInformationUIModel
import com.dorvano.water.temp.helpers.WaterDomains

/**
 * hasExchangeFee is the only var, so it can change after construction. It sits in the primary
 * constructor, so such a change also alters equals and hashCode.
 */
data class VendorInfoUIModel(
    val brand: BrandUIModel?,
    val brandAdditionalInfos: List<BrandAdditionalInformationUIModel>?,
    val rate: Double?,
    val rateCountText: String?,
    val rateTitle: String?,
    val vendorId: String?,
    var hasExchangeFee : Boolean?,
    val vendorRatingScore: VendorRatingScoreUIModel?,
    val deliverTypes: List<Int>,
    val domainType: WaterDomains,
    val scheduledWalkthroughUIModel: ScheduledWalkthroughUIModel,
) : UIModel
