/*
 * A contract that exposes the market feature's root fragment, its screens as Class<*> references
 * and its string tags. Callers can address screens by type or tag through it. One method shows a
 * product detail fragment together with a close callback.
 */
package com.dorvano.market_api

import androidx.fragment.app.Fragment

interface MarketApi {
    val marketFragment: Fragment

    //home part
    val homeClass: Class<*>
    val campaignClass: Class<*>
    val productDetailClass: Class<*>
    val productDetailTag: String
    val categoryClass: Class<*>
    val favoritesClass: Class<*>
    val searchClass: Class<*>
    val searchTag: String

    //cart part
    val cartTag: String
    val basketClass: Class<*>

    //order part
    val orderTag: String
    val trackingClass: Class<*>
    val orderDetailClass: Class<*>
    val reviewClass: Class<*>

    //more part
    val profileClass: Class<*>
    val addressClass: Class<*>
    val paymentClass: Class<*>
    val couponClass: Class<*>
    val notificationClass: Class<*>
    val settingsClass: Class<*>
    val helpClass: Class<*>
    val aboutClass: Class<*>
    val supportTag: String
    val refundTag: String
    val walletClass: Class<*>
    val invoiceClass: Class<*>
    val receiptClass: Class<*>
    val checkoutClass: Class<*>

    //login
    val loginClass: Class<*>

    val referAFriendClass: Class<*>

    //home
    val homeTag: String

    /**
     * Receives the fragment to present and a no-argument callback tied to closing it.
     */
    fun showProductDetail(productDetailFragment: Fragment, onClose: () -> Unit)
}
