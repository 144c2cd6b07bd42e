/*
 * Turns an owner producer that returns Any? into one that yields a ViewModelStoreOwner by casting.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.lifecycle.ViewModelStoreOwner

// ViewModelStoreOwner provider to get ViewModelStoreOwner from Fragment
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // A null or non-owner result throws here.
        return ownerProducer() as ViewModelStoreOwner
    }
}
