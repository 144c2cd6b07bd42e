/*
 * Wires the main view model's flows to FoodMainActivity by starting one coroutine per flow in the
 * caller's scope. Each collector forwards emitted values to an activity method, either inline or
 * through a helper that takes the activity. All the collectors live as long as the scope, so
 * cancelling it stops every one of them. Each call to launchIn starts a new, separate set of
 * collectors.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlowCollectorsLauncher(private val activity: FoodMainActivity) {

    // Each flow is collected in its own coroutine so they all run concurrently.
    suspend fun launchIn(scope: CoroutineScope) {

        scope.launch { collectFlow1(activity) }

        scope.launch { collectFlow2(activity) }

        scope.launch { collectFlow3(activity) }

        scope.launch {
            // Flag updates go through FlagUpdateCollector, which is built with the same activity.
            activity.mainViewModel.flagUpdateFlow()
                .collect(FlagUpdateCollector(activity))
        }

        scope.launch {
            activity.mainViewModel.serviceRefreshFlow().collect {
                // This Boolean flow acts as a trigger: only true values call the activity, and
                // false values are dropped.
                if (it) activity.onServiceRefresh()
            }
        }

        scope.launch {
            activity.mainViewModel.promotionsRefreshFlow().collect {
                if (it) activity.refreshPromotions()
            }
        }

        scope.launch {
            activity.mainViewModel.badgeFlow().collect {
                // Every badge value the flow delivers is passed on without filtering.
                activity.updateCartBadge(it)

            }
        }

        scope.launch {
            activity.mainViewModel.defaultActivityLaunchFlow().collect {
                // As with the refresh flows above, only a true value launches the default
                // activity.
                if (it) activity.launchDefaultActivity()

            }
        }

        scope.launch {
            activity.mainViewModel.bottomSheetFlow().collect {
                // Each value the flow delivers opens the delivery bottom sheet with that value.
                activity.openDeliveryBottomSheet(it)

            }
        }

        scope.launch { collectFlow10(activity) }

        scope.launch { collectFlow11(activity) }

        scope.launch { collectFlow12(activity) }

        scope.launch { collectFlow13(activity) }

        scope.launch { collectFlow14(activity) }

        scope.launch { collectFlow15(activity) }

        scope.launch { collectFlow16(activity) }

        scope.launch { collectFlow17(activity) }

        scope.launch { collectFlow18(activity) }

        scope.launch { collectFlow19(activity) }

        scope.launch { collectFlow20(activity) }

        scope.launch { collectFlow21(activity) }

        scope.launch { collectFlow22(activity) }

        scope.launch { collectFlow23(activity) }

        scope.launch { collectFlow24(activity) }

        scope.launch { collectFlow25(activity) }

        scope.launch { collectFlow26(activity) }

        scope.launch { collectFlow27(activity) }

        scope.launch { collectFlow28(activity) }

        scope.launch { collectFlow29(activity) }

        scope.launch { collectFlow30(activity) }

        scope.launch { collectFlow31(activity) }

        scope.launch { collectFlow32(activity) }

        scope.launch { collectFlow33(activity) }

        // Launch returns without waiting, so launchIn finishes while every collector keeps running
        // in the scope.
        scope.launch { collectFlow34(activity) }
    }
}
