/*
 * Starts every collector the restaurant menu screen needs, each in its own child coroutine of the
 * receiving scope, so they run side by side and all stop when that scope is cancelled. Most
 * delegate to numbered collectFlow methods on the activity, while a few collect view-model flows
 * inline and pass each value to an activity handler.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchMenuFlows(activity: RestaurantMenuActivity) {
    // Each collect suspends while its flow is active, so sharing one launch would keep later
    // collectors from starting.
    launch { activity.collectFlow1() }
    launch { activity.collectFlow2() }
    launch { activity.collectFlow3() }
    launch { activity.collectFlow4() }
    launch { activity.collectFlow5() }
    launch {
        activity.viewModel.reviewsResultFlow().collect {
            activity.handleReviewsResult(it)
        }
    }
    launch {
        // Null titles are skipped, so setReviewTabTitle only receives non-null values.
        activity.viewModel.reviewTabTitleFlow().collect { title ->
            title?.let { activity.setReviewTabTitle(it) }
        }
    }
    launch { activity.viewModel.loadingDialogFlow().collect { activity.onManageLoadingDialog(it) } }
    launch { activity.viewModel.basketToolbarFlow.collect { activity.updateBasketToolbar(it) } }
    // Launch order fixes only start order; values from different flows can arrive interleaved in
    // any order.
    launch { activity.collectFlow10() }
    launch { activity.collectFlow11() }
    launch { activity.collectFlow12() }
    launch { activity.collectFlow13() }
    launch { activity.collectFlow14() }
    launch { activity.collectFlow15() }
    launch { activity.collectFlow16() }
    launch { activity.collectFlow17() }
    launch { activity.collectFlow18() }
    launch { activity.collectFlow19() }
    launch { activity.collectFlow20() }
    launch { activity.collectFlow21() }
    launch { activity.collectFlow22() }
    launch { activity.collectFlow23() }
    launch { activity.collectFlow24() }
    launch { activity.collectFlow25() }
    launch { activity.collectFlow26() }
    launch { activity.collectFlow27() }
    launch { activity.collectFlow28() }
    launch { activity.collectFlow29() }
    launch { activity.collectFlow30() }
    launch { activity.collectFlow31() }
    launch { activity.collectFlow32() }
    launch { activity.collectFlow33() }
    launch { activity.collectFlow34() }
}
