/*
 * Wires the profile tab's view model to its fragment by starting one child coroutine per stream in
 * the caller's scope, so all collections run concurrently and stop when that scope is cancelled.
 * Value streams write straight into views, while event streams go to dedicated collector objects.
 * Two scroll streams come from the fragment and are handed back to it. The function returns as
 * soon as every coroutine is launched.
 */
package com.dorvano.food.feature.profiletab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.observeProfileTab(
    model: FoodProfileTabViewModel,
    fragment: FoodProfileTabFragment
) {
    // Null or empty values are skipped, so the previous text stays, and a missing view makes the
    // write a no-op.
    launch {
        model.userName().collect { userName ->
            if (!userName.isNullOrEmpty()) {
                fragment.foodProfileTopUserNameTextView?.text = userName
            }
        }
    }
    launch {
        model.email().collect { email ->
            if (!email.isNullOrEmpty()) {
                fragment.foodProfileTopUserEmailTextView?.text = email
            }
        }
    }
    launch {
        model.selectedSegments().collect { segmentList ->
            if (!segmentList.isNullOrEmpty()) {
                fragment.setUserSegments(segmentList)
            }
        }
    }
    launch {
        model.membershipItem().collect { membershipItem ->
            if (membershipItem != null) {
                fragment.profileMembershipViewHolder.setProfileMembership(membershipItem)
            }
        }
    }
    launch {
        // Every token emission reloads the wallet first and then the rest of the data.
        model.tokenFlow.collect {
            model.loadWallet()
            model.loadData()
        }
    }
    launch {
        model.goToWalletEvents.collect(GoToWalletEventsCollector(fragment))
    }
    launch {
        model.obtainFlowForNewsWidget().collect(ObtainFlowForNewsWidgetCollector(fragment))
    }
    launch {
        model.menuItemEvents.collect(MenuItemEventsCollector(fragment))
    }
    launch {
        model.refreshEvents.collect(RefreshEventsCollector(fragment))
    }
    launch {
        model.openTylsWidgetEvents.collect(OpenTylsWidgetEventsCollector(fragment))
    }
    launch {
        model.goToUserInvitationsEvents.collect(GoToUserInvitationsEventsCollector(fragment))
    }
    launch {
        model.walletWidgetStateValues.collect(WalletWidgetStateValuesCollector(fragment))
    }
    launch {
        fragment.toolbarScrollChange().collect(ToolbarScrollChangeCollector(fragment))
    }
    launch {
        fragment.walletWidgetScrollChange().collect(WalletWidgetScrollChangeCollector(fragment))
    }
}
