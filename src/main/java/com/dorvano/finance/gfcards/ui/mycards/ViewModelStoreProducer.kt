/*
 * Returns the owner's ViewModelStore by reading lazy.value, which resolves the owner if it is not
 * resolved yet.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val lazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
