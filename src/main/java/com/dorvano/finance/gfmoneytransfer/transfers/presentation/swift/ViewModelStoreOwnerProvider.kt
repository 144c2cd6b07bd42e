/*
 * Wraps a creator function, calling it on every invocation and returning whatever owner it
 * produces.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider<T : ViewModelStoreOwner>(
    private val creator: () -> T
) : () -> T {
    override fun invoke(): T {
        return creator.invoke()
    }
}
