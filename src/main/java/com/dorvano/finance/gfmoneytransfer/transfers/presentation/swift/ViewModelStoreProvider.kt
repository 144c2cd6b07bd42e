/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is created only when the
 * store is first requested.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider<T : ViewModelStoreOwner>(
    private val lazyOwner: Lazy<T>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
