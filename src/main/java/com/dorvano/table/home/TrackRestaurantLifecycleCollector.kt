/*
 * Forwards each restaurant and analytics source from the flow to the home fragment's
 * openRestaurant, collecting only while the fragment's lifecycle is at least the given state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.model.Restaurant
import kotlinx.coroutines.flow.Flow

internal class TrackRestaurantLifecycleCollector(
        private val fragment: Fragment, private val state: Lifecycle.State,
        private val flow: Flow<Pair<Restaurant, TableAnalyticsHelper.Source>>, private val homeFragment: HomeFragment
) {
    suspend fun collect() {
        // This suspends until the fragment is destroyed, restarting collection each time the state
        // is reached again.
        fragment.repeatOnLifecycle(state) {
            flow.collect {
                homeFragment.openRestaurant(it.first, it.second)
            }
        }
    }
}
