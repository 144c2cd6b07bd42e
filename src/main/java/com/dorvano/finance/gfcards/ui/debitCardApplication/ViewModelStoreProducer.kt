package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view model store of the lazily resolved owner. */
class ViewModelStoreProducer(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading lazy.value here, rather than at construction, delays resolving the owner until the
     * store is first needed.
     */
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
