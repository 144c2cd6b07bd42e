/*
 * Returns the ViewModelStore of a lazily produced owner; the owner is created on the first invoke.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStoreLambda(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer.value.viewModelStore
}
