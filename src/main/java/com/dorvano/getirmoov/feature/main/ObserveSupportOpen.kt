/*
 * Suspends while collecting the view model's support-open flow through SupportScreenCollector.
 */
package com.dorvano.getirmoov.feature.main

suspend fun MoovHomeActivity.observeSupportOpen() {
    viewModel.supportOpenFlow.collect(
        SupportScreenCollector(this@observeSupportOpen)
    )
}
