/*
 * Wraps SealNfcRequireFragment.startTransaction as a no-argument function value; invoke casts the
 * receiver, so a receiver of any other type throws ClassCastException.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckNfcAndStartReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        SealNfcRequireFragment::class.java,
        "startTransaction",
        "startTransaction()V",
        0
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SealNfcRequireFragment).startTransaction()
    }
}
