/*
 * Makes Hilt supply FeedbackNavigationImpl wherever FeedbackNavigation is injected within the
 * activity-retained component and the components below it.
 */
package com.dorvano.feedback_ui.di

import com.dorvano.feedback.navigation.FeedbackNavigation
import com.dorvano.feedback_ui.navigation.FeedbackNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface ActivityRetainedModule {
    @Binds
    abstract fun bindFeedbackNavigation(feedbackNavigationImpl: FeedbackNavigationImpl):
            FeedbackNavigation
}
