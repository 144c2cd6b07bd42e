/*
 * Starts three sibling coroutines in the given scope, so the three fragment observers run
 * concurrently and stop when the scope is cancelled.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeDrawnLayouts(fragment: MoovHomeFragment) {
    launch {
        fragment.observeWhereToGoLayoutIsDrawn()
    }
    launch {
        fragment.observeAreaInfoIconIsDrawn()
    }
    launch {
        fragment.observeTooltipState()
    }
}
