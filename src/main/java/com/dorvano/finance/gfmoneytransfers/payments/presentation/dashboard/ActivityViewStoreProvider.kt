/*
 * Gives back the host activity's ViewModelStore on each call, so ViewModels obtained through it
 * live at activity scope.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
