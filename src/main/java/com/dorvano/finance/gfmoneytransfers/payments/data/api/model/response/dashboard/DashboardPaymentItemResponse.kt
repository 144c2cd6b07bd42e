/*
 * Holds one dashboard payment entry decoded by Moshi from JSON, with left and right text columns,
 * an avatar, swipe settings, a menu deeplink and search keywords. Every property is nullable and
 * defaults to null, so a payload that leaves out any key still yields an object, and whatever
 * reads it must handle each absent value.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Each Json name repeats its property name, so renaming a Kotlin property keeps the same JSON key.
 * The param target places each annotation on the constructor parameter that Moshi fills.
 */
data class DashboardPaymentItemResponse(
    @param:Json(name = "referenceId")
    val referenceId: String? = null,
    @param:Json(name = "referenceType")
    val referenceType: String? = null,
    @param:Json(name = "orderNo")
    val orderNo: Int? = null,
    @param:Json(name = "swipeable")
    val swipeable: Boolean? = null,
    @param:Json(name = "avatar")
    val avatar: DashboardPaymentAvatarResponse? = null,
    @param:Json(name = "leftTitle")
    val leftTitle: String? = null,
    @param:Json(name = "leftSubTitle")
    val leftSubTitle: String? = null,
    @param:Json(name = "leftSubTitle2")
    val leftSubTitle2: String? = null,
    @param:Json(name = "rightTitle")
    val rightTitle: String? = null,
    @param:Json(name = "rightSubTitle")
    val rightSubTitle: String? = null,
    @param:Json(name = "rightSubTitle2")
    val rightSubTitle2: String? = null,
    @param:Json(name = "rightIconCdn")
    val rightIconCdn: String? = null,
    @param:Json(name = "valuesId")
    val valuesId: List<String>? = null,
    @param:Json(name = "categoryId")
    val categoryId: String? = null,
    @param:Json(name = "isRegisteredBill")
    val isRegisteredBill: Boolean? = null,
    @param:Json(name = "menuDeepLink")
    val menuDeepLink: Deeplink? = null,
    @param:Json(name = "keywords")
    val keywords: List<String>? = null,
    @param:Json(name = "menuGroupNo")
    val menuGroupNo: Int? = null,
    @param:Json(name = "mixPanelReferenceType")
    val mixPanelReferenceType: String? = null,
    @param:Json(name = "swipeType")
    val swipeType: String? = null,
    @param:Json(name = "badgeText")
    val badgeText: String? = null,
)
