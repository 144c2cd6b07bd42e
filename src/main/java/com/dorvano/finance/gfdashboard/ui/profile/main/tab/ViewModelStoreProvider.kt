/*
 * Returns the owner's ViewModelStore, and the first call forces the lazy owner to be created.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelStoreProviderFactory(
    storeOwner: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore = { storeOwner.value.viewModelStore }
