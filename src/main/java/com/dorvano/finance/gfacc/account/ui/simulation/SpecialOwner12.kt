package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the producer and casts its result to ViewModelStoreOwner; a null or non-owner result
 * throws.
 */
private class SpecialOwner12(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
