/*
 * Chooses the ViewModelProvider.Factory, preferring the owner's default factory and falling back
 * to the fragment's own default.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerLazy.value resolves the owner on first use; an owner without
     * HasDefaultViewModelProviderFactory gets the fragment's factory.
     */
    override fun invoke() =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory
}
