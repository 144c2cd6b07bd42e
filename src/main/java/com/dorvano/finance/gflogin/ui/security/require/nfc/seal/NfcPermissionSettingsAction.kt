/*
 * Callable that forwards each invocation to the fragment's NFC-permission open-settings handler.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

private class NfcPermissionSettingsAction(private val fragment: SealNfcRequireFragment) : () -> Unit {
    override fun invoke() {
        fragment.onNfcPermissionOpenSettingsClicked()
    }
}
