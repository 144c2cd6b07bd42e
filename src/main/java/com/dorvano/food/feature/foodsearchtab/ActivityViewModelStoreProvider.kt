/*
 * Returns the host activity's ViewModelStore on demand, so ViewModels kept in it are scoped to the
 * activity rather than the fragment.
 */
package com.dorvano.food.feature.foodsearchtab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
