/*
 * Collects integer progress values and passes each one unchanged to setProgress on the bottom
 * navigation bar in the activity's binding.
 */
package com.dorvano.getirmoov.feature.main

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(private val activity: MoovHomeActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = setProgress(value)

    private suspend inline fun setProgress(progress: Int) {
        activity.mBinding.bottomNavBar.setProgress(progress)
    }
}
