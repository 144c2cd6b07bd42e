/*
 * Collects support-open events only while the activity is at least STARTED. Collection is
 * cancelled below that state and restarted when it returns.
 */
package com.dorvano.getirmoov.feature.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun MoovHomeActivity.observeSupportOpenWhenStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeSupportOpen()
    }
}
