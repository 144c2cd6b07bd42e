/*
 * Supplies the hosting activity's default view model factory, so view models built through it use
 * the activity's defaults.
 */
package com.dorvano.food.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryFallbackProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
