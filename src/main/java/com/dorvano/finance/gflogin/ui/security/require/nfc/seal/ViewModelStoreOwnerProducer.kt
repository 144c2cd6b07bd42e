/*
 * Adapts a lambda into a Function0 that calls it again on every invoke, keeping no owner cached.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = producer.invoke()
}
