/*
 * Yields the hosting activity's view-model store, letting the fragment share view models scoped to
 * that activity.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
