/*
 * Returns the host activity's default view model factory, so view models are built as the activity
 * would build them.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Read on every call; throws if the fragment is not attached.
     */
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
