/*
 * A lambda that returns the host activity's view model store, so fragments using it share the same
 * view model instances.
 */
package com.dorvano.food.feature.foodrateorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // Throws through requireActivity if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
