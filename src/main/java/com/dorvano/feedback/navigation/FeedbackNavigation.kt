/*
 * Declares the feedback navigation contract: a Boolean flow keyed by restaurant, source and event
 * source, and showing feedback through a FragmentManager with an optional callback.
 */
package com.dorvano.feedback.navigation

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow

interface FeedbackNavigation {

    fun observeFeedbackResult(
        restaurantId: String?,
        source: FeedbackSource,
        eventSource: String
    ): Flow<Boolean>

    fun showFeedback(
        fragmentManager: FragmentManager,
        onReportSuccess: ((String?) -> Unit)? = null
    )

}
