/*
 * Chooses the view model factory: the lazily resolved owner's default factory when that owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VirtualCreditCardApplicationSettingFactoryProvider(private val fragment: Fragment,
                                                         private val lazyOwner : Lazy<ViewModelStoreOwner>


) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading lazyOwner.value resolves the owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory = (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
