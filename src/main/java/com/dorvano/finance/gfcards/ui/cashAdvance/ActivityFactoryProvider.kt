/*
 * Yields the hosting activity's default view-model factory, looked up on each call, so the
 * fragment must be attached then.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
