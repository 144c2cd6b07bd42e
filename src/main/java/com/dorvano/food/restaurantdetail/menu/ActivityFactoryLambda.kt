/*
 * Returns the host activity's default ViewModelProvider.Factory on demand, letting activity-scoped
 * view models use the activity's factory.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override final fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is detached.
        var defaultViewModelProviderFactory = this.fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
