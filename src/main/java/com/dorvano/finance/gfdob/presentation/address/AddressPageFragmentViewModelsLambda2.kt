/*
 * Wraps another ViewModelStoreOwner producer and passes each call on to it, returning the owner
 * that producer gives.
 */
package com.dorvano.finance.gfdob.presentation.address

import androidx.lifecycle.ViewModelStoreOwner

private class AddressPageFragmentViewModelsLambda2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
