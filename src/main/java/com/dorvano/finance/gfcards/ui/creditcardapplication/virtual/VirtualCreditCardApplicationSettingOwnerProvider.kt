/*
 * Calls the producer on every invocation and casts its result to ViewModelStoreOwner; a null or
 * non-owner result throws.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.lifecycle.ViewModelStoreOwner

class VirtualCreditCardApplicationSettingOwnerProvider(private val producer: () -> Any?) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = this.producer() as ViewModelStoreOwner
}
