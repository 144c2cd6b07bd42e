/*
 * Binds SealNfcRequireFragment.onHomeClicked to a receiver as a zero-arity Function0; a receiver
 * that is not the fragment fails with ClassCastException on invoke.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        SealNfcRequireFragment::class.java,
        "onHomeClicked",
        "onHomeClicked()V",
        0
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SealNfcRequireFragment).onHomeClicked()
    }
}
