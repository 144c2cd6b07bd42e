/*
 * Shows a feedback bottom sheet built from categories cached in preLoad, sends the category the
 * user picks, logs an analytics event and relays the send result as a toast and callback.
 * observeFeedbackResult starts the category fetch and reports whether any categories came back.
 * showFeedback only reads preLoad.categoriesState, so it shows nothing until that state holds a
 * value. The two methods share state only through preLoad.
 */
package com.dorvano.feedback_ui.navigation

import androidx.fragment.app.FragmentManager
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.feedback.navigation.FeedbackNavigation
import com.dorvano.feedback.navigation.FeedbackSource
import com.dorvano.feedback_ui.FeedbackBottomSheetFragment
import com.dorvano.feedback_ui.FeedbackCategoriesPreLoad
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

private const val FEEDBACK_BOTTOM_SHEET_TAG = "FEEDBACK_BOTTOM_SHEET_TAG"

class FeedbackNavigationImpl @Inject constructor(
    private val preLoad: FeedbackCategoriesPreLoad,
    private val analyticsHelper: AnalyticsHelper,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : FeedbackNavigation {
    /**
     * SupervisorJob keeps one failed result collector from cancelling other coroutines launched in
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    override fun showFeedback(fragmentManager: FragmentManager, onReportSuccess: ((String?) -> Unit)?) {
        // A sheet already registered under the tag means one is showing, so a second call does
        // nothing.
        if (fragmentManager.findFragmentByTag(FEEDBACK_BOTTOM_SHEET_TAG) != null) return
        val getFeedbackCategories = preLoad.categoriesState.value
        // With no cached categories this stays null, so no sheet is shown and no listener is set.
        val feedbackBottomSheet = getFeedbackCategories?.let { getFeedbackCategoriesModel ->
            FeedbackBottomSheetFragment.newInstance(getFeedbackCategoriesModel)
        }

        feedbackBottomSheet?.show(fragmentManager, FEEDBACK_BOTTOM_SHEET_TAG)

        feedbackBottomSheet?.setCategorySelectedListener { category ->
            preLoad.sendReportCategory(category)
            trackReportSent(category.eventName)
            feedbackBottomSheet.dismiss()
            // The sheet is already dismissed here, so only the captured fragment manager is used
            // to show the toast.
            scope.launch {
                // collect does not stop after the first result, so each non-null value shows a
                // toast and calls onReportSuccess again.
                preLoad.sendResultState.filterNotNull().collect {
                    feedbackBottomSheet.showToast(it.text, it.icon, fragmentManager)
                    onReportSuccess?.invoke(category.eventName)
                }
            }
        }
    }

    // Fetches the categories, then emits once whether any are available and closes.
    override fun observeFeedbackResult(restaurantId: String?, source: FeedbackSource, eventSource: String): Flow<Boolean> =
        channelFlow {
            preLoad.fetchFeedbackCategories(restaurantId, source, eventSource)
            preLoad.categoriesState.filterNotNull().collect {
                send(it.categories.isNotEmpty())
                close()
            }
        }

    private fun trackReportSent(chipType: String?) {
        // Restaurant id and source are read from preLoad when the event is sent, not when the
        // sheet was opened.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.RestaurantId to preLoad.restaurantId,
            CommonParams.ServiceType to 2,
            CommonParams.Source to preLoad.eventSource,
            FoodParams.ChipType to chipType,
        )
        analyticsHelper.sendEventWithParams(CommonEvents.ReportSent, params)
    }
}
