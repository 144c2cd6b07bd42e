/*
 * Waits 1600 milliseconds, then makes the given view clickable again.
 */
package com.dorvano.getirtaxi.feature.home

import android.view.View
import kotlinx.coroutines.delay

private suspend fun enableClickAfterDelay(view: View) {

    delay(1600)
    view.isClickable = true
}
