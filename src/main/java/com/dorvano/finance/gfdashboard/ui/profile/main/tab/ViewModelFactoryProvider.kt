/*
 * Supplies the view model factory lazily. It uses the store owner's default factory when the owner
 * provides one, and otherwise falls back to the fragment's own default.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelFactoryProvider(
    fragment: Fragment,
    storeOwner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory = {
    (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
