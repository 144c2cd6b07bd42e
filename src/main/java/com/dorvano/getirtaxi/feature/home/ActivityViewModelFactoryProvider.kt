package com.dorvano.getirtaxi.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the activity's default factory; the fragment must be attached when invoked.
 */
internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Purpose: Supplies the default [ViewModelProvider.Factory] from the host Activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's factory so ViewModels resolve in the activity scope; throws when
        // detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
