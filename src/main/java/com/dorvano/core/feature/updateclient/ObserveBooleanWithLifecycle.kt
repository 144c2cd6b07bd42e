/*
 * Drives the screen's blocking progress indicator from a nullable boolean flow: true shows the
 * progress bar, false hides it, and null leaves it as it is.
 */
package com.dorvano.core.feature.updateclient

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of [flow] while the activity is at least in [lifecycleState].
 */
suspend inline fun AppCompatActivity.observeBooleanWithLifecycle(
    lifecycleState: Lifecycle.State,
    flow: Flow<Boolean?>,
    updateClientInfo: UpdateClientInfoActivity
) {
    // Collection is cancelled when the activity falls below the state and restarted when it
    // returns, so the flow is collected again each time.
    repeatOnLifecycle(lifecycleState) {
        flow.collectLatest { isBlockingProgress ->
            isBlockingProgress?.let {
                if (it) {
                    updateClientInfo.showProgressbar()
                } else {
                    updateClientInfo.hideProgressbar()
                }
            }
        }
    }
}
