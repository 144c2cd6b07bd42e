/*
 * Builds a lambda that resolves the CreationExtras for creating a view model each time it is
 * called. It tries explicit extras first, then the store owner's defaults, then Empty when the
 * owner has no default factory.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun creationExtrasProviderFactory(
    provideExtras: (() -> CreationExtras)?,
    storeOwner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    return {
        provideExtras?.invoke()
            ?: (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
