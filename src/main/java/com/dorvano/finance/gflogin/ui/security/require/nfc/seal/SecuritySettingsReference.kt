/*
 * Exposes SealNfcRequireFragment.onSecuritySettingsClicked as a Function0 bound to the receiver;
 * the descriptor onSecuritySettingsClicked()V records that it takes no arguments and returns
 * nothing.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SecuritySettingsReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        SealNfcRequireFragment::class.java,
        "onSecuritySettingsClicked",
        "onSecuritySettingsClicked()V",
        0
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as SealNfcRequireFragment).onSecuritySettingsClicked()
    }
}
