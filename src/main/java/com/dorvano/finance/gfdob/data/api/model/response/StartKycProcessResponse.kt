/*
 * Describes how a started KYC process continues: verification and delivery types, a duration,
 * courier and delivery product types, a session token and a bottom-sheet flag.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so an absent value stays distinct from false or
 * zero. Minutes arrive as an Int, while days arrive as a String.
 */
@StabilityInferred(parameters = 1)
data class StartKycProcessResponse(

    @Json(name = "verificationType")
    val verificationType: String? = null,

    @Json(name = "deliveryType")
    val deliveryType: String? = null,

    @Json(name = "durationInMinutes")
    val durationInMinutes: Int? = null,

    @Json(name = "durationInDays")
    val durationInDays: String? = null,

    @Json(name = "courierType")
    val courierType: String? = null,

    @Json(name = "getirFinanceSessionToken")
    val getirFinanceSessionToken: String? = null,

    @Json(name = "deliveryProductType")
    val deliveryProductType: String? = null,

    @Json(name = "shouldShowBottomSheet")
    val shouldShowBottomSheet: Boolean? = null,
)
