/*
 * Holds one advantageous rental package from a response: its texts, price strings, distance,
 * alert, price rule, usage time keys and per-package details.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.getirmoov.data.model.response.home.MoovPackageDetailsByPackageResponse
import com.dorvano.moov.core.data.model.response.MoovAlertResponse

/**
 * Every property is nullable with no default, so each must be passed explicitly and callers must
 * handle any absent value.
 */
data class MoovAdvantageousPackageResponse(
    val id: Int?,
    val title: String?,
    val description: String?,
    val price: String?,
    val priceDescription: String?,
    val discountPrice: String?,
    val distance: Int?,
    val alert: MoovAlertResponse?,
    val priceRule: MoovPriceRuleResponse?,
    val usageTimeKeys: List<String>?,
    val packageDetails: List<MoovPackageDetailsByPackageResponse>?,
    val label: String?,
    val information: String?,
    val informationBottomContent: String?,
) : ResponseModel
