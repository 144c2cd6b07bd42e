/*
 * Times two promotion-screen flows, picking a category and picking a promo, with Firebase
 * Performance traces, and marks the promo main page and its service call through the base view
 * model's page and task tracking. Each start method creates and starts a new trace and keeps it in
 * a field. The matching stop method stops it and clears the field, so a stop with no prior start
 * does nothing.
 */
package com.dorvano.food.feature.promotion.vivewmodel

import com.dorvano.food.common.android.foodperformance.FoodFirebaseTTIConfig
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TraceMetricsViewModel @Inject constructor() : FoodBaseViewModel() {
    private var categoryTrace: Trace? = null
    private var promoTrace: Trace? = null

    private var categoryTraceName = "MP-Food-Promo-CategorySelected"
    private var promoTraceName = "MP-Food-Promo-PromoSelected"

    fun stopCategoryTrace() {
        categoryTrace?.stop()
        categoryTrace = null
    }

    fun startPromoTrace() {
        promoTrace = FirebasePerformance.getInstance().newTrace(promoTraceName).apply { start() }
    }

    fun stopPromoTrace() {
        promoTrace?.stop()
        promoTrace = null
    }

    fun startCategoryTrace() {
        categoryTrace =
            FirebasePerformance.getInstance().newTrace(categoryTraceName).apply { start() }
    }

    /**
     * Uses the task key that openPromoMainPage starts.
     */
    fun trackPromoResult(isSuccess: Boolean) {
        finishTask("food-promo-service", isSuccess)
    }

    fun openPromoMainPage() {
        startPageTracking(FoodFirebaseTTIConfig.FoodPromoMainPage())
        startTask("food-promo-service")
    }
}
