/*
 * Casts the provided object to ViewModelStoreOwner on each call, and a non-owner throws
 * ClassCastException.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelStoreOwnerProviderFactory(
    provideOwner: () -> Any
): () -> ViewModelStoreOwner = { provideOwner() as ViewModelStoreOwner }
