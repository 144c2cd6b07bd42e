/*
 * Adapts an untyped owner producer, casting each result to ViewModelStoreOwner; a non-owner throws
 * ClassCastException.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
