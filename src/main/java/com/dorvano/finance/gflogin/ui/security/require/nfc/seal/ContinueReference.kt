/*
 * Adapts SealNfcRequireFragment.onContinueClicked to a Function0 callback bound to the given
 * receiver, which invoke casts to the fragment type before calling it.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ContinueReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        SealNfcRequireFragment::class.java,
        "onContinueClicked",
        "onContinueClicked()V",
        0
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SealNfcRequireFragment).onContinueClicked()
    }
}
