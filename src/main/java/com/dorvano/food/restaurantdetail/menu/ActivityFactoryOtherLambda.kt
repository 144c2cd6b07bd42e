/*
 * Gives the activity's default ViewModelProvider.Factory when invoked, so view models shared with
 * the host activity come from that factory.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryOtherLambda(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override final fun invoke(): ViewModelProvider.Factory {
        // Requires an attached fragment, else requireActivity throws.
        var defaultViewModelProviderFactory = this.fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
