/*
 * Returns the ViewModelStore of the lazily held owner; the first call is what resolves that owner.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() = ownerLazy.value.viewModelStore
}
