/*
 * Yields the hosting activity's view model store, so view models resolved through it live at
 * activity scope.
 */
package com.dorvano.food.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreFallbackProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
