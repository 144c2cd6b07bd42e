/*
 * Produces the CreationExtras used when a view model is created, wrapped as a reusable function
 * object.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * A given producer wins and the owner is never resolved; otherwise the owner's defaults apply,
     * else CreationExtras.Empty.
     */
    override fun invoke() = extrasProducer?.invoke() ?:
    (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
    CreationExtras.Empty
}
