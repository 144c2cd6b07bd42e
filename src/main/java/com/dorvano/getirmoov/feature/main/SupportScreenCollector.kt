/*
 * Opens the support screen whenever the flow emits true and ignores false. Before launching, it
 * cancels the activity's job if one exists and sets screen state 2. It then passes the support
 * data and a localized title under the router's extra keys.
 */
package com.dorvano.getirmoov.feature.main

import android.content.Intent
import com.dorvano.getirmoov.R
import kotlinx.coroutines.flow.FlowCollector

class SupportScreenCollector(
    private val activity: MoovHomeActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.job?.cancel()
            activity.viewModel.setScreenState(2)
            val intent = Intent(activity, activity.supportRouter.activityClass)
            intent.putExtra(activity.supportRouter.dataExtraKey, activity.viewModel.supportData)
            intent.putExtra(activity.supportRouter.titleExtraKey, activity.getString(R.string.moov_support_title))
            activity.startActivity(intent)
        }
    }
}
