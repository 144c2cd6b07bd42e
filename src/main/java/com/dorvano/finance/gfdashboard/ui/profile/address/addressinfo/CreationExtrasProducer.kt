/*
 * Builds ViewModel CreationExtras, using an explicit producer's result first and otherwise the
 * store owner's defaults.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val producer: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A null producer or a null result resolves the lazy owner; owners without defaults get
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = producer?.invoke() ?: lazy.value.let {
        if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
