/*
 * Holds the notification screen's state: dashboard info, the notification list and extra info are
 * requested when the view model is created, and each result goes into its own private state flow
 * that getters expose read-only. Removing a notification reloads the list after a short delay.
 * Marking items read sends the read request and, on success, updates the cached list locally
 * instead of fetching it again. After a normal list load, unread items in categories that hold
 * exactly one item are marked read automatically.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcomponents.components.notification.NotificationExtraInfoViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationsViewData
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.DashboardAllOrderedCommAreaUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.GetNotificationListUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.MobileVerificationUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.NotificationExtraInfoUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.ReadAllNotificationUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.RemoveNotificationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NotificationListSharedViewModel @Inject constructor(
    private val configurationManager: GFConfigurationManager,
    private val getNotificationListUseCase: GetNotificationListUseCase,
    private val removeNotificationUseCase: RemoveNotificationUseCase,
    private val readAllNotificationUseCase: ReadAllNotificationUseCase,
    private val dashboardAllOrderedCommAreaUseCase: DashboardAllOrderedCommAreaUseCase,
    private val mobileVerificationUseCase: MobileVerificationUseCase,
    private val notificationExtraInfoUseCase: NotificationExtraInfoUseCase
) : GFBaseViewModel() {

    /**
     * The Success value of this flow is what markCategoryAsRead searches and what refreshAfterRead
     * rewrites, so both do nothing until a list load has succeeded.
     */
    private val notificationListMutableState = MutableStateFlow<GFUIState<ProfileNotificationsViewData>>(GFUIState.EMPTY)
    private val notificationListStateFlow = notificationListMutableState.asStateFlow()

    private val dashboardInfoMutableState = MutableStateFlow<GFUIState<DashboardInfoModelList?>>(GFUIState.EMPTY)
    private val dashboardInfoStateFlow = dashboardInfoMutableState.asStateFlow()

    private val removeMutableState = MutableStateFlow<GFUIState<Any?>>(GFUIState.EMPTY)
    private val removeStateFlow = removeMutableState.asStateFlow()

    /**
     * Despite the name, only fetchMobileVerification writes here; readAllNotifications passes no
     * state to its use case.
     */
    private val readAllMutableState = MutableStateFlow<GFUIState<ProfileNotificationsViewData?>>(GFUIState.EMPTY)
    private val readAllStateFlow = readAllMutableState.asStateFlow()

    private val extraInfoMutableState =
        MutableStateFlow<GFUIState<NotificationExtraInfoViewData?>>(GFUIState.EMPTY)

    private val extraInfoStateFlow = extraInfoMutableState.asStateFlow()

    companion object {}



    /**
     * The list is loaded with deleteAction false, so the single-item auto-read in
     * readUnreadNotifications runs on this first load.
     */
    init {
        fetchDashboardInfo()
        sendGetNotificationsRequest(deleteAction = false)
        fetchExtraInfo()

    }


    fun getExtraInfoStateFlow() = extraInfoStateFlow

    fun getNotificationListStateFlow() = notificationListStateFlow

    fun getRemoveStateFlow() = removeStateFlow

    /**
     * The single id is wrapped in a one-element list, and only a successful removal starts the
     * delayed reload.
     */
    fun removeNotification(id : String) {
        removeNotificationUseCase.run(
            params = RemoveNotificationUseCase.Params(listOf(id)),
            state = removeMutableState,
            onSuccess = { refreshAfterRemove() }
        )
    }

    /**
     * Matches the category by equality, so a null category matches a group whose category is null.
     * It returns without a request if the list is not loaded, the category is not found or its
     * items are null. A found category with no unread items gives an empty id list, which
     * readAllNotifications ignores.
     */
    fun markCategoryAsRead(category: String?) {
        // Access the current state to find the items for the specific category
        val currentList = (notificationListStateFlow.value as? GFUIState.Success)?.data
            ?.list?.find { it.category == category }

        // Filter for unread items and map to their IDs
        val unreadIds = currentList?.items
            ?.filter { it.isRead == false }
            ?.mapNotNull { it.id } ?: return

        // Mark them as read
        readAllNotifications(unreadIds)
    }

    //============================ USE CASES ===================================
    fun fetchDashboardInfo() {
        dashboardAllOrderedCommAreaUseCase.run(
            params = DashboardAllOrderedCommAreaUseCase.Params(configurationManager.isDebugMode()),
            state = dashboardInfoMutableState
        )
    }

    /**
     * The one-second delay applies only after a removal. Because the request runs in
     * viewModelScope, it is cancelled if the view model is cleared during the wait.
     */
    fun sendGetNotificationsRequest(deleteAction: Boolean = false) {
        viewModelScope.launch {
            if (deleteAction) delay(1000)
            getNotificationListUseCase.run(
                params = GetNotificationListUseCase.Params(),
                state = notificationListMutableState,
                onSuccess = { data ->
                        // Logic to handle specific single-item notifications
                        readUnreadNotifications(deleteAction, data)
                }
            )
        }
    }

    /**
     * Example: category A holds one unread item with id "7", and category B holds two unread
     * items. Only "7" is sent to be marked read, because B has more than one item. After a removal
     * reload (deleteAction true), nothing is marked.
     */
    private fun readUnreadNotifications(deleteAction: Boolean, data: ProfileNotificationsViewData) {
            if (!deleteAction) {
                val allNotifications = data.list?.filter {
                    it.items?.size == 1 }

                val allNotificationItems = allNotifications
                    ?.flatMap { list -> list.items ?: emptyList() }

                val notificationIds = allNotificationItems
                    ?.filter { it.isRead == false }
                    ?.mapNotNull { it.id }

                // A null or empty id list sends no request.
                if (notificationIds?.isNotEmpty() == true) {
                    readAllNotifications(notificationIds)
                }
            }
    }

    fun fetchMobileVerification() {
        mobileVerificationUseCase.run(
            params = Unit,
            state = readAllMutableState
        )
    }


    fun fetchExtraInfo() {
        notificationExtraInfoUseCase.run(
            params = Unit,
            state = extraInfoMutableState
        )

    }

    /**
     * Returning early on an empty list means a category with nothing unread causes no network
     * call.
     */
    fun readAllNotifications(notificationList: List<String>) {
        if (notificationList.isEmpty())
            return
        readAllNotificationUseCase.run(
            params = ReadAllNotificationUseCase.Params(notificationList),
            onSuccess = { refreshAfterRead(notificationList) } // Pass the list here
        )
    }

    /**
     * If the list state is not Success, for example loading or failed, the read result is not
     * reflected in the list. Otherwise only items whose id is in updatedIds are copied with isRead
     * true, and categories with null items stay null.
     */
    private fun refreshAfterRead(updatedIds: List<String>) {
        val currentState = notificationListMutableState.value
        if (currentState is GFUIState.Success) {
            val updatedNotifications = currentState.data.list?.map { category ->
                val updatedItems = category.items?.map { item ->
                    if (updatedIds.contains(item.id)) {
                        item.copy(isRead = true)
                    } else {
                        item
                    }
                }
                category.copy(items = updatedItems)
            }

            // Push the new data back to the UI
            notificationListMutableState.value = GFUIState.Success(
                currentState.data.copy(list = updatedNotifications)
            )
        }
    }
    /**
     * Passing true adds the delay and skips the automatic single-item read on this reload.
     */
    private fun refreshAfterRemove() {
        sendGetNotificationsRequest(true)
    }

    fun getDashboardInfoStateFlow() = dashboardInfoStateFlow

    fun getReadAllStateFlow() = readAllStateFlow
}
