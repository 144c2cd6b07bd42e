/*
 * Shows the restaurant detail fragment in a container the caller chooses, inside the injected
 * activity, and can pop it again. One fixed tag tells whether the fragment is already shown, and
 * one back-stack name is used to remove it. An open call adds the fragment only when that tag is
 * absent. Every open call logs a screen-seen event, including one that adds nothing.
 */
package com.dorvano.table.restaurantdetail.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.TableScreens
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.restaurantdetail.RestaurantDetailFragment
import javax.inject.Inject

class RestaurantDetailNavigationImpl @Inject constructor(
    val activity: FragmentActivity,
    val tableAnalyticsHelper: TableAnalyticsHelper
) : RestaurantDetailNavigation {

    companion object {
        const val RESTAURANT_DETAIL_BACKSTACK_NAME = "RESTAURANT_DETAIL_BACKSTACK_NAME"
        const val RESTAURANT_DETAIL_FRAGMENT_TAG = "RESTAURANT_DETAIL_FRAGMENT_TAG"
    }

    override fun closeRestaurantDetail() {
        // Pop RestaurantDetailFragment from back stack
        val fragmentManager = activity.supportFragmentManager
        // When no fragment has the tag, popping is skipped, so closing without an earlier open
        // does nothing.
        if (fragmentManager.findFragmentByTag(RESTAURANT_DETAIL_FRAGMENT_TAG) != null) {
            fragmentManager.popBackStack(RESTAURANT_DETAIL_BACKSTACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun openRestaurantDetail(
        containerId: Int,
        restaurantId: String,
        restaurantReferenceId: String,
        source: TableAnalyticsHelper.Source
    ) {
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        // If the fragment already exists, a second open adds no second copy.
        if (fragmentManager.findFragmentByTag(RESTAURANT_DETAIL_FRAGMENT_TAG) == null) {
            val transaction = fragmentManager.beginTransaction()
                .setReorderingAllowed(true)

            transaction.add(
                containerId,
                RestaurantDetailFragment.newInstance(restaurantId),
                RESTAURANT_DETAIL_FRAGMENT_TAG
            ).addToBackStack(RESTAURANT_DETAIL_BACKSTACK_NAME)

            transaction.commit()
            // Runs the commit at once, so the tag check in the next call already sees the new
            // fragment. For example, two quick open calls add the fragment only once.
            fragmentManager.executePendingTransactions()
        }
        logRestaurantDetailScreen(source, restaurantReferenceId)
    }

    fun logRestaurantDetailScreen(source: TableAnalyticsHelper.Source, restaurantReferenceId: String) {
        tableAnalyticsHelper.sendScreenSeen(
            screen = TableScreens.RestaurantDetail,
            source = source,
            CommonParams.RestaurantId to restaurantReferenceId
        )
    }
}
