/*
 * Casts whatever the provider returns to ViewModelStoreOwner on each call, so a null or non-owner
 * result throws.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(private val provider: () -> Any?) : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
