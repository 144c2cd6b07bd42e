/*
 * Declares a contract that an implementing module fills in so callers can read connection strings,
 * numeric limits and display values, obtain the Class objects of screens to launch, and get ready
 * Fragment instances to embed; the interface holds no logic of its own.
 */
package com.dorvano.foodapi.feature

import androidx.fragment.app.Fragment

interface FoodApi {
    val baseUrl: String

    val endpointPath: String

    val channelId: String

    val homeClass: Class<*>

    val onboardingClass: Class<*>

    val restaurantClass: Class<*>

    val addressClass: Class<*>

    val locationClass: Class<*>

    val profileClass: Class<*>

    val basketClass: Class<*>

    val couponClass: Class<*>

    val favoritesClass: Class<*>

    val historyClass: Class<*>

    val settingsClass: Class<*>

    val walletClass: Class<*>

    val notificationClass: Class<*>

    val cartActivityClass: Class<*>

    /**
     * Typed as a Fragment instance rather than a Class, unlike most screen members here, so a
     * caller receives an object to attach directly.
     */
    val checkoutFragment: Fragment

    val orderActivityClass: Class<*>

    val deliveryInfoFragment: Fragment

    val loginActivityClass: Class<*>

    val promoCode: String

    val summaryFragment: Fragment

    val paymentClass: Class<*>

    val trackingClass: Class<*>

    val reviewClass: Class<*>

    val maxItemCount: Int

    /**
     * The only member that takes an argument; the slug may be null, yet the return type still
     * requires every implementation to hand back a non-null Class.
     */
    fun foodDetailClass(slug: String?): Class<*>

    val searchClass: Class<*>

    val currencyCode: String

    val ratingClass: Class<*>

    val supportClass: Class<*>

    val helpFragment: Fragment

    val caashnearClass: Class<*>

    val inviteClass: Class<*>

    val minOrderCount: Int

    val offersClass: Class<*>

    val columnCount: Int

    val defaultTitle: String

    val sourceName: String

    val versionName: String

    val requestCode: Int
}
