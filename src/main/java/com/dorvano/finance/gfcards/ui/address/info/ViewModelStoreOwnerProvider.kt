package com.dorvano.finance.gfcards.ui.address.info

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts the function's result to ViewModelStoreOwner on each call; any other type throws
 * ClassCastException.
 */
class ViewModelStoreOwnerProvider(
    private val function: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        function() as ViewModelStoreOwner
}
