/*
 * Casts the producer's result to ViewModelStoreOwner on every call, and throws if the result is
 * null or not an owner.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val producer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
