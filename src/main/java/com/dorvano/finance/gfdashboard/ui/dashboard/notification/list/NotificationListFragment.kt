/*
 * Hosts a Compose notification list screen that shares its view model with other screens, and
 * routes the screen's clicks to deeplinks, in-app navigation and analytics events. Three view
 * model state flows are collected while the view is resumed: the notification list, the extra info
 * and the dashboard info. A success state sends a screen-view analytics event, either at once or
 * after blocking message boxes are dismissed, and an error state goes to handleError. Each
 * processed state except EMPTY is marked handled. The track helpers turn view data into string
 * labels, resolving texts through the injected text manager.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcomponents.components.notification.NotificationExtraInfoViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationItemViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationListViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationsViewData
import com.dorvano.finance.gfcomponents.components.preference.NotificationSourceScreenType
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.falseString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class NotificationListFragment: Hilt_NotificationListFragment() {

    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) {
        return {
            observe()
            val modifier: Modifier = Modifier.fillMaxSize()
            // The screen's parameter names do not match the handlers bound to them: the mobile
            // verification category click opens a category detail, and the address info banner
            // click is treated as a notification item click.
            NotificationListScreen(
                modifier = modifier,
                viewModel = sharedViewModel,
                onDetailsClick = this::navigationCommDetail,
                onSuccessButtonClick = this::onDeleteButtonClicked,
                onSettingsButtonClick = this::openGetirFinanceNotificationSettings,
                onMobileVerificationCatClick = this::onCategoryClicked,
                onAddressInfoBannerClick = this::onNotificationClicked,
                onCommDetailBannerClick = this::onBannerClicked
            )
        }
    }

    /**
     * Used only to resolve the view data's text and title models into plain strings for analytics
     * labels and titles.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Starts three collectors that follow the same pattern, each on the view lifecycle's scope, so
     * they are cancelled when the view is destroyed.
     */
    override fun observe() {
        super.observe()

        // Each state flow is collected only while the view is resumed
        val notificationListFlow = sharedViewModel.notificationListStateFlow
        val notificationListOwner = viewLifecycleOwner
        notificationListOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view leaves RESUMED and starts it
            // again on the next resume, so a state can be delivered again after each pause and
            // resume.
            notificationListOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                notificationListFlow.collect { state ->

                    when (state) {
                        is GFUIState.Success -> {
                            val  data: ProfileNotificationsViewData = state.data

                            // There are three cases. With no message boxes, only the screen event
                            // is tracked. If any box has waitForAction set, the boxes are shown
                            // first and tracking waits for the completion callback. Otherwise
                            // tracking happens at once and the boxes are shown without waiting.
                            when {
                                state.messageBoxes == null -> {
                                    trackNotificationListViewed(data)
                                    state.handled = true

                                }

                                // The safe call yields a nullable Boolean, so the comparison with
                                // true treats null boxes as false. Null boxes are already caught
                                // by the first branch.
                                state.messageBoxes?.any { it.waitForAction } == true -> {

                                    state.messageBoxes?.let { messageBoxes ->
                                        showMessageBoxesThen(
                                            messageBoxes = messageBoxes,
                                            onCompletionHandler = {
                                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                    trackNotificationListViewed(data)
                                                }
                                            }
                                        )
                                    }
                                    // This is set as soon as the boxes are shown, not when they
                                    // are dismissed. A redelivered state therefore carries handled
                                    // = true even while its boxes are still open.
                                    state.handled = true
                                }

                                else -> {
                                    trackNotificationListViewed(data)
                                    state.messageBoxes?.let { showMessageBoxes(it) }
                                    state.handled = true
                                }
                            }
                        }
                        is GFUIState.Error -> {
                          // The first delivery of an error always reaches handleError. If the same
                          // state arrives again after a resume, when handled is already true, it
                          // is handled again only if the error carries message boxes. For example,
                          // a redelivered error with an empty box list is ignored.
                          if (state.handled.not()) {
                              handleError(state.error)
                          } else {
                              if (state.error.messageBoxes.isNullOrEmpty().not()) {
                                  handleError(state.error)
                              }
                          }
                            state.handled = true

                        }
                        is GFUIState.Loading -> {
                            // Loading needs no UI work in this fragment. It is only flagged as
                            // seen.
                            state.handled = true
                        }
                        // EMPTY is matched as a single object rather than a type check, and its
                        // handled flag is left untouched.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        // This follows the same Success, Error and Loading handling as the notification list flow,
        // but it tracks the extra info screen event.
        val extraInfoFlow = sharedViewModel.extraInfoStateFlow
        val extraInfoOwner = viewLifecycleOwner
        extraInfoOwner.lifecycleScope.launch {
            extraInfoOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                extraInfoFlow.collect { state ->

                  when (state) {
                      is GFUIState.Success -> {
                          val data = state.data
                          when {
                              state.messageBoxes == null -> {
                                  trackExtraInfoViewed(data)
                                  state.handled = true

                              }

                              state.messageBoxes?.any { it.waitForAction } == true -> {
                                  state.messageBoxes?.let { messageBoxes ->
                                      showMessageBoxesThen(
                                          messageBoxes = messageBoxes,
                                          onCompletionHandler = {
                                              viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                  trackExtraInfoViewed(data)
                                              }
                                          }
                                      )
                                  }
                                  state.handled = true

                              }
                              else -> {
                                  trackExtraInfoViewed(data)
                                  state.messageBoxes?.let { showMessageBoxes(it) }
                                  state.handled = true
                              }
                          }
                      }

                      is GFUIState.Error -> {
                          if (state.handled.not()) {
                              handleError(state.error)
                          } else {
                              if (state.error.messageBoxes.isNullOrEmpty().not()) {
                                  handleError(state.error)
                              }
                          }
                          state.handled = true

                      }
                      is GFUIState.Loading -> {
                          state.handled = true
                      }
                      GFUIState.EMPTY -> Unit
                  }
                }
            }
        }

        // This follows the same pattern for the dashboard info flow. Its success data is the list
        // of info items used for the screen event.
        val dashboardInfoFlow = sharedViewModel.dashboardInfoStateFlow
        val dashboardInfoOwner = viewLifecycleOwner
        dashboardInfoOwner.lifecycleScope.launch {
            dashboardInfoOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                dashboardInfoFlow.collect { state ->

                    when (state) {
                        is GFUIState.Success -> {
                            val  list: DashboardInfoModelList = state.data
                            when {
                                state.messageBoxes == null -> {
                                    trackDashboardInfoViewed(list)
                                    state.handled = true
                                }

                                state.messageBoxes?.any { it.waitForAction } == true -> {
                                    state.messageBoxes?.let { messageBoxes ->
                                        showMessageBoxesThen(
                                            messageBoxes = messageBoxes,
                                            onCompletionHandler = {
                                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                    trackDashboardInfoViewed(list)
                                                }
                                            }
                                        )
                                    }
                                    state.handled = true
                                }

                                else -> {
                                    trackDashboardInfoViewed(list)
                                    state.messageBoxes?.let { showMessageBoxes(it) }
                                    state.handled = true
                                }
                            }
                        }
                        is GFUIState.Error -> {
                            if (state.handled.not()) {
                                handleError(state.error)
                            } else {
                                if (state.error.messageBoxes.isNullOrEmpty().not()) {
                                    handleError(state.error)
                                }
                            }
                            state.handled = true

                        }
                        is GFUIState.Loading -> {
                            state.handled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from a deeplink or the detail screen, so
        // mobile verification is requested each time the fragment comes back to the foreground.
        sharedViewModel.fetchMobileVerification()
    }


    private fun navigationCommDetail(
        item: GenericInfoModelViewData
    ) {
        // The deeplink is passed whole to performDeepLink. The click is tracked even when the item
        // has no button or deeplink, in which case nothing is opened.
        item.buttonModel?.deeplink
            ?.let { performDeepLink(it) }
        trackCommDetailViewed(item = item)
    }

    private fun onBannerClicked(
        item: GenericInfoModelViewData?
    ) {
        // The item itself may be null here. A null item opens nothing but still sends the banner
        // event, with a null title.
        item?.buttonModel?.deeplink
            ?.let { performDeepLink(it) }
        trackBannerClicked(item)
    }

    private fun onCategoryClicked(
        items: ProfileNotificationListViewData
    ) {
        // Navigates to the notification detail destination with the row's category as its
        // argument. The click is tracked after navigation is requested.
        safeNavigate(
            NotificationListFragmentDirections
                .navigationNotificationDetail(items.category)
        )
        trackNotificationClicked(items)
    }

    private fun onNotificationClicked(
        item:  ProfileNotificationItemViewData?
    ) {
        // A null item or a missing deeplink opens nothing. The click is still tracked, with an
        // empty label and action.
        item?.let {
            it.deeplink?.let { performDeepLink(it) }
        }
        trackNotificationItemClicked(item)
    }


    private fun openGetirFinanceNotificationSettings() {
        // The settings click is tracked before the URI is built, so it is counted even if no URI
        // results.
        trackSettingsClicked()
        // Builds a NOTIFICATION_SETTINGS deeplink that carries a sourceScreenType parameter naming
        // this page as the source. asUri returns a nullable value, and a null result opens
        // nothing.
        val deepLinkUris = Deeplink.asUri(FunctionCodes.NOTIFICATION_SETTINGS,
            listOf(
                KeyValuePair(
                    key = "sourceScreenType",
                    value = NotificationSourceScreenType.NOTIFICATION_PAGE.screenName
                )
            )
        )
        deepLinkUris?.also {
            performDeepLink(it)
        }
    }

    private fun trackCommDetailViewed(item: GenericInfoModelViewData) {
        // Every missing value falls back to an empty string. The action is the authority of the
        // first deeplink entry, so a deeplink whose first entry has no authority also gives an
        // empty action.
        DashboardAnalyticsTrackEvents.commAreaClicked(
            label = item.text?.resolve(textManager) ?: "",
            category = item.productCode ?: "",
            id = item.uuid ?: "",
            action = item.buttonModel?.deeplink?.firstOrNull()?.authority
                ?: ""
        ).send()
    }

    private fun trackDashboardInfoViewed(commArea: DashboardInfoModelList) {
        val commAreaList = commArea.items
        // Each field is the Kotlin list toString of one property across all items. For example,
        // two items with uuids a and null give id "[a, null]". A null items list gives "" through
        // orEmpty.
        DashboardAnalyticsScreenEvents.commAreaScreen(
            label = commAreaList?.map { it.text?.resolve(textManager) }?.toString().orEmpty(),
            category = commAreaList?.map { it.productCode }?.toString().orEmpty(),
            id = commAreaList?.map { it.uuid }?.toString().orEmpty()
        ).send()
    }

    private fun trackBannerClicked(item: GenericInfoModelViewData?) {
        DashboardAnalyticsTrackEvents.notificationTakeCareMoneyClicked(
            title = item?.title?.resolve(textManager)
        ).send()
    }

    private fun trackExtraInfoViewed(data: NotificationExtraInfoViewData) {
        DashboardAnalyticsScreenEvents.takeCareMoneyScreen(
            titleList = (data.banner?.list?.map { it.title?.resolve(textManager) } ?: emptyList()).toString()
        ).send()
    }

    private fun trackSettingsClicked() {
        DashboardAnalyticsTrackEvents.notificationSettingsClicked().send()
    }

    private fun trackNotificationItemClicked(
        item: ProfileNotificationItemViewData?
    ) {
        // This shares the notificationClicked event with category rows. The category field marks
        // the difference: String.falseString is used here for single items, and String.trueString
        // is used in trackNotificationClicked.
        DashboardAnalyticsTrackEvents.notificationClicked(
            label = item?.category.orEmpty(),
            category = String.falseString,
            action = item?.deeplink?.firstOrNull()?.authority ?: ""

        ).send()
    }

    private fun trackNotificationListViewed(result: ProfileNotificationsViewData) {
        val notificationItems = result.list
        // Null categories are dropped, but notificationCount below counts every item. For example,
        // items with categories A, null and B give the list "[A, B]" and a count of 3.
        val categories = notificationItems?.map { it.category }?.filterNotNull()
        // When result.list is null, categories is null as well, and orEmpty turns the detail
        // screen's list into an empty string.
        DashboardAnalyticsScreenEvents.notificationDetailScreen(
             list = categories?.toString().orEmpty()
        ).send()

        // This second event reads the system notification permission at send time through
        // requireContext. activeCategories calls toString directly on the nullable list, so a null
        // list is sent as "null", not as an empty string.
        DashboardAnalyticsScreenEvents.notificationsScreen(
                notificationsActive = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled(),
                notificationCount = notificationItems?.size ?: 0,
                activeCategories = categories.toString()
            ).send()
    }
    private fun trackNotificationClicked(item: ProfileNotificationListViewData) {
        // The action is always empty because category rows open an in-app destination rather than
        // a deeplink, so there is no authority to report.
        DashboardAnalyticsTrackEvents.notificationClicked(
            label = item.category.orEmpty(),
            category = String.trueString,
            action = String.emptyString
        ).send()
    }
}
