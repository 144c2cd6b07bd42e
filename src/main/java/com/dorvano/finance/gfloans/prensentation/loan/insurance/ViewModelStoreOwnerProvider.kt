/*
 * Calls the wrapped owner producer again on each invocation and does not cache its result.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
