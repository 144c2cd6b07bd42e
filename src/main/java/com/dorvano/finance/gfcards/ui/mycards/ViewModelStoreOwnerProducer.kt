/*
 * Narrows an untyped producer's result to ViewModelStoreOwner; a null or other type makes the cast
 * throw.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val producer: () -> Any?): () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
