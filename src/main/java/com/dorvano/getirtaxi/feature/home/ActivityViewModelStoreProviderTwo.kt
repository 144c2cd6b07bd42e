package com.dorvano.getirtaxi.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Purpose: Retrieves the [ViewModelStore] from the host Activity.
 */
class ActivityViewModelStoreProviderTwo(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // ViewModels kept here outlive the fragment; requireActivity throws when the fragment is
        // detached.
        return fragment.requireActivity().viewModelStore
    }
}
