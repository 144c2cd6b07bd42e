/*
 * Yields the host activity's view-model store, scoping view models to the activity instead of this
 * fragment.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreSecondProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
