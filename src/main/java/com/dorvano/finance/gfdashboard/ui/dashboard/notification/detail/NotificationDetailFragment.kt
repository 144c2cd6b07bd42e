/*
 * Shows the detail screen for one notification category, using a shared view model from the base
 * class. When the view is created, it marks the category from the navigation arguments as read.
 * The composed screen observes UI state, sends dismissed notifications to the delete handler and
 * follows a tapped notification's deeplink.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationDetailFragment : Hilt_NotificationDetailFragment() {

    private val navArgs: NotificationDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The category defaults to null when the argument is absent, and it is passed on
        // unchanged.
        sharedViewModel.markCategoryAsRead(navArgs.category)
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            observeUiState()
            NotificationDetailScreen(
                viewModel = sharedViewModel,
                category = navArgs.category,
                onNotificationDismissed = ::onDeleteButtonClicked,
                onNotificationClicked = { notification ->
                    notification?.deeplink?.let { performDeepLink(it) }
                },
            )
        }
    }
}
