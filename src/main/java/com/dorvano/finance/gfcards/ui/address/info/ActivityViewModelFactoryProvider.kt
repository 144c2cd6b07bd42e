/*
 * Supplies the host activity's default view model factory. requireActivity throws if the fragment
 * is not attached.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
