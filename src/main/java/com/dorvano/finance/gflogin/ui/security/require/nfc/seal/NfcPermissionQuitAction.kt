/*
 * Forwards each call to the fragment's onNfcPermissionQuitClicked, so it can serve wherever a ()
 * -> Unit is expected.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

internal class NfcPermissionQuitAction(
    private val receiver: SealNfcRequireFragment
) : Function0<Unit> {
    override fun invoke() = receiver.onNfcPermissionQuitClicked()
}
