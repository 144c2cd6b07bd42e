/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on the first call
 * rather than at construction.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
