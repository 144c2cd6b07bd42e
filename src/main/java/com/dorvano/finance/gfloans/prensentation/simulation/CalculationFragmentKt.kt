/*
 * Forwards resume and pause events from the current lifecycle owner to two callbacks. It registers
 * an observer while the composable is in composition and removes it on dispose.
 */
@file:JvmName("CalculationFragmentKt")

package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun ScheduleFocusForOnResume(
    onResume: () -> Unit,
    onPause: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> {}
            }
        }
        // If the owner is already resumed, adding the observer replays events up to that state, so
        // onResume fires at once.
        lifecycleOwner.lifecycle.addObserver(observer = observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
