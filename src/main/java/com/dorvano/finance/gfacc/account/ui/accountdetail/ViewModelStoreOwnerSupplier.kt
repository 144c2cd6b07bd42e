/*
 * Calls the given supplier on every invoke, with no caching, to return the owner.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier()
}
