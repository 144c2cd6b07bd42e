package com.dorvano.payment.bnpl.tracker

/**
 * Analytics for the BNPL payment option on checkout.
 */
interface BNPLEventTracker {

    fun trackBnplEvent(orderId: String, source: String, serviceType: String, amount: Double)

    fun trackViewed(basketId: String, bnplIsSelected: Boolean, serviceType: String, availableLimit: Double)

    fun trackOpened(basketId: String, serviceType: String, cashbackAmount: Double)

    fun trackCheckout(orderId: String, serviceType: String, amount: Double)
}
