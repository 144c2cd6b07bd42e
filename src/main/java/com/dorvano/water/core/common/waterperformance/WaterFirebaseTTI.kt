/*
 * Creates and holds Firebase Performance traces for water screens under the names declared below.
 * The current trace is started as soon as it is created and is cleared after it stops. The
 * promo-main and search traces are only created here, so callers start them through the held
 * variables before calling their stop functions.
 */
package com.dorvano.water.core.common.waterperformance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

val checkoutTtiTraceName = "MP-Water-Checkout-TTI"
val mainTtiTraceName = "MP-Water-Main-TTI"
val searchTtiTraceName = "MP-Water-Search-TTI"
val merchantDetailTtiTraceName = "MP-Water-MerchantDetail-TTI"
val cartTtiTraceName = "MP-Water-Cart-TTI"
val promoMainTtiTraceName = "MP-Water-PromoMain-TTI"
val promoDetailTtiTraceName = "MP-Water-PromoDetail-TTI"
val productDetailTtiTraceName = "MP-Water-ProductDetail-TTI"
val cartAddedToBasketTraceName = "MP-Water-Cart-AddedtoBasket"

var currentTtiTrace: Trace? = null
var promoMainTrace: Trace? = null
var searchTrace: Trace? = null

fun createTrace(taskName: String): Trace = FirebasePerformance.getInstance().newTrace(taskName)

/**
 * Any trace already held is replaced rather than stopped, so pair each call with
 * stopCurrentTtiTrace.
 */
fun startCurrentTtiTrace(taskName: String) {
    currentTtiTrace = FirebasePerformance.getInstance().newTrace(taskName)
    currentTtiTrace?.start()
}

fun createPromoMainTrace() {
    promoMainTrace = FirebasePerformance.getInstance().newTrace(promoMainTtiTraceName)
}

fun createSearchTrace() {
    searchTrace = FirebasePerformance.getInstance().newTrace(searchTtiTraceName)
}

/**
 * Clearing the reference turns a second stop into a no-op through the safe call.
 */
fun stopCurrentTtiTrace() {
    currentTtiTrace?.stop()
    currentTtiTrace = null
}

fun stopPromoMainTrace() {
    promoMainTrace?.stop()
}

fun stopSearchTrace() {
    searchTrace?.stop()
}
