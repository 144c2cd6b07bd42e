/*
 * Starts fourteen separate coroutines in the receiver scope, one per activity observer, so each
 * flow is collected concurrently and no single collection holds up the others.
 */
package com.dorvano.food.filterandsort

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns as soon as the launches are queued; each collection ends only when its observer returns
 * or the scope is cancelled.
 */
internal fun CoroutineScope.collectFlowsLaunches(activity: FilterAndSortActivity) {
    launch { activity.observeFlow1() }
    launch { activity.observeFlow2() }
    launch { activity.observeFlow3() }
    launch { activity.observeFlow4() }
    launch { activity.observeFlow5() }
    launch { activity.observeFlow6() }
    launch { activity.observeFlow7() }
    launch { activity.observeFlow8() }
    launch { activity.observeFlow9() }
    launch { activity.observeFlow10() }
    launch { activity.observeFlow11() }
    launch { activity.observeFlow12() }
    launch { activity.observeFlow13() }
    launch { activity.observeFlow14() }
}
