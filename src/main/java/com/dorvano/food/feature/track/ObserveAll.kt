/*
 * Starts each of the track-order activity's observers as its own coroutine in the receiving scope.
 * Because of this, a collect that suspends indefinitely does not delay the observers after it.
 */
package com.dorvano.food.feature.track

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each launch runs concurrently, and all of them are cancelled together when the scope is
 * cancelled. A new observer only starts collecting if a launch is added here.
 */
internal fun CoroutineScope.observeAll(activity: FoodTrackOrderActivity) {
    launch { activity.observe1() }
    launch { activity.observe2() }
    launch { activity.observe3() }
    launch { activity.observe4() }
    launch { activity.observe5() }
    launch { activity.observe6() }
    launch { activity.observeStartElapsedTime() }
    launch { activity.observeHideLoading() }
    launch { activity.observeLiveSupport() }
    launch { activity.observe10() }
    launch { activity.observe11() }
    launch { activity.observe12() }
    launch { activity.observe13() }
    launch { activity.observe14() }
    launch { activity.observe15() }
    launch { activity.observe16() }
    launch { activity.observe17() }
    launch { activity.observe18() }
    launch { activity.observe19() }
    launch { activity.observe20() }
    launch { activity.observe21() }
    launch { activity.observe22() }
    launch { activity.observe23() }
    launch { activity.observe24() }
    launch { activity.observe25() }
}
