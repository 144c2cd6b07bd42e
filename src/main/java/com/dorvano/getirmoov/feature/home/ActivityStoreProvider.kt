/*
 * Returns the host activity's view model store, so view models created through it live at activity
 * scope.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
