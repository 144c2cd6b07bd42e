/*
 * Binds configuration only while the fragment's lifecycle is at least the given state:
 * repeatOnLifecycle restarts the collection each time that state is reached, cancels it below, and
 * returns once destroyed.
 */
package com.dorvano.table.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.table.model.RestaurantDetailsConfiguration
import kotlinx.coroutines.flow.Flow

class ConfigurationLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<RestaurantDetailsConfiguration>,
    private val detailFragment: RestaurantDetailFragment
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(state) {
            ConfigurationFlowCollection(flow, detailFragment).run()
        }
    }
}
