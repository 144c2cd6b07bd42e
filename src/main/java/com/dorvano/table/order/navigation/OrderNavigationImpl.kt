/*
 * Shows the order screen by replacing whatever fragment sits in the caller's container with an
 * OrderFragment for the given order, then sends a screen-seen analytics event carrying the order's
 * restaurant id, discount and number. The transaction is run at once, so tracking follows the
 * fragment change.
 */
package com.dorvano.table.order.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.TableParams
import com.dorvano.analytics.providers.proxyanalytics.screens.TableScreens
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.model.Order
import com.dorvano.table.order.OrderFragment
import javax.inject.Inject

class OrderNavigationImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val tableAnalyticsHelper: TableAnalyticsHelper
) : OrderNavigation {

    override fun navigateToOrder(containerId: Int, order: Order) {
        val fragmentManager = activity.supportFragmentManager

        fragmentManager.commit {
            setReorderingAllowed(true)
            replace(containerId, OrderFragment.newInstance(order))
            // With a null name, Back pops this entry and restores the previous fragment, but it
            // cannot be popped by name.
            addToBackStack(null)
        }

        // Commit is asynchronous; this runs the transaction synchronously, so the event below is
        // sent after the fragment is in place.
        fragmentManager.executePendingTransactions()
        // The order number is what gets reported as the benefit code.
        trackOrderScreen(order.restaurantReferenceId, order.discount, order.number)
    }

    fun trackOrderScreen(restaurantReferenceId: String, discount: Float, code: String) {
        tableAnalyticsHelper.sendScreenSeen(
            TableScreens.Order,
            params = *arrayOf(
                CommonParams.RestaurantId to restaurantReferenceId,
                TableParams.BenefitRatio to discount,
                TableParams.BenefitCode to code
            )
        )
    }
}
