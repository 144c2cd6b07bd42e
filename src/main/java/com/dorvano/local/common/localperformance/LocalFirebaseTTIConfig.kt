package com.dorvano.local.common.localperformance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

val checkoutTTITaskName = "MP-Locals-Checkout-TTI"
val mainTTITaskName = "MP-Locals-Main-TTI"
val searchTTITaskName = "MP-Locals-Search-TTI"
val merchantDetailTTITaskName = "MP-Locals-MerchantDetail-TTI"
val cartTTITaskName = "MP-Locals-Cart-TTI"
val promoMainTTITaskName = "MP-Locals-PromoMain-TTI"
val promoDetailTTITaskName = "MP-Locals-PromoDetail-TTI"
val productDetailTTITaskName = "MP-Locals-ProductDetail-TTI"
val searchCompletedTaskName = "MP-Locals-Search-SearchCompleted"
val filterCompletedTaskName = "MP-Locals-Filter-FilterCompleted"
val addedToBasketTaskName = "MP-Locals-Cart-AddedtoBasket"
val seeAllTTITaskName = "MP-Locals-SeeAll-TTI"

private var ttiTrace: Trace? = null
private var promoMainTrace: Trace? = null
private var searchTrace: Trace? = null
private var metricTrace: Trace? = null

fun getTtiTrace() = ttiTrace

fun getPromoMainTrace() = promoMainTrace

fun getSearchTrace() = searchTrace

/**
 * The returned trace is neither stored here nor started.
 */
fun createTrace(taskName: String): Trace = FirebasePerformance.getInstance().newTrace(taskName)

fun startTtiTrace(taskName: String) {
    // Replaces any current TTI trace without stopping it first.
    ttiTrace = FirebasePerformance.getInstance().newTrace(taskName)
    ttiTrace?.start()
}

fun setTtiTrace(trace: Trace?) {
    ttiTrace = trace
}

fun setPromoMainTrace(trace: Trace?) {
    promoMainTrace = trace
}

fun setSearchTrace(trace: Trace?) {
    searchTrace = trace
}

// Only creates the trace; it is not started here.
fun startPromoMainTrace() {
    promoMainTrace = FirebasePerformance.getInstance().newTrace(promoMainTTITaskName)
}

// Only creates the trace; it is not started here.
fun startSearchTrace() {
    searchTrace = FirebasePerformance.getInstance().newTrace(searchTTITaskName)
}

/**
 * Clears the reference after stopping, so a second call does nothing and getTtiTrace returns null
 * until a new trace is set or started.
 */
fun stopTtiTrace() {
    ttiTrace?.stop()
    ttiTrace = null
}

/**
 * Unlike the TTI trace, the reference is kept after stopping, so the getter still returns the
 * stopped trace.
 */
fun stopPromoMainTrace() {
    promoMainTrace?.stop()
}

fun stopSearchTrace() {
    searchTrace?.stop()
}

fun getSeeAllTag() = seeAllTTITaskName

/**
 * Starts a new trace under [taskName]; setCustomMetric closes it. A trace still running is
 * replaced without being stopped, as startTtiTrace does.
 */
fun startTraceWithMetric(taskName: String) {
    metricTrace = FirebasePerformance.getInstance().newTrace(taskName)
    metricTrace?.start()
}

/**
 * Stops the trace started by startTraceWithMetric, recording its duration, and clears it, so a
 * second call does nothing.
 */
fun setCustomMetric() {
    metricTrace?.stop()
    metricTrace = null
}
