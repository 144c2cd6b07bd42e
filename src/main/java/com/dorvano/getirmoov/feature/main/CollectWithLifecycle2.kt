/*
 * Runs collectWithLifecycle2Block on the flow and activity each time the lifecycle reaches the
 * given state; repeatOnLifecycle cancels that run when the state is left.
 */
package com.dorvano.getirmoov.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend inline fun AppCompatActivity.collectWithLifecycle2(
    state: Lifecycle.State, flow: Flow<Any?>, activity : MoovHomeActivity
) {
    repeatOnLifecycle(state) {
        collectWithLifecycle2Block(flow, activity)
    }
}
