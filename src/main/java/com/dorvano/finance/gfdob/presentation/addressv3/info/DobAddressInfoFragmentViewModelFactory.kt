/*
 * Picks a ViewModelProvider.Factory on each call: the owner's default factory when the owner
 * offers one, otherwise the fragment's own default factory. Invoking it resolves the lazy owner.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class DobAddressInfoFragmentViewModelFactory(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
