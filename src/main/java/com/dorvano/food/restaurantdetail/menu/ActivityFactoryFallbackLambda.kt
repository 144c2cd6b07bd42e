/*
 * Lazily yields the host activity's default ViewModelProvider.Factory, so activity-scoped view
 * models are built by the activity's factory.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryFallbackLambda(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override final fun invoke(): ViewModelProvider.Factory {
        // Call only while attached; requireActivity throws otherwise.
        var defaultViewModelProviderFactory = this.fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
