/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it live as long as
 * the activity.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
