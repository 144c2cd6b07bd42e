/*
 * Turns a function returning Any? into one returning a ViewModelStoreOwner; a null result or one
 * of another type fails the cast.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val provider: () -> Any?
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
