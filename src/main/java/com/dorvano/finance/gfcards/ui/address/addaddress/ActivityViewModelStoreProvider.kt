/*
 * Hands out the host activity's ViewModelStore, so view models kept there outlive this fragment.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    /**
     * Throws when called while the fragment is detached.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
