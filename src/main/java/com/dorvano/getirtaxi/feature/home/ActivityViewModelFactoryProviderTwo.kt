package com.dorvano.getirtaxi.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Purpose: Supplies the default [ViewModelProvider.Factory] from the host Activity.
 */
class ActivityViewModelFactoryProviderTwo(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Activity default factory; requireActivity throws if the fragment is detached when this
        // runs.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
