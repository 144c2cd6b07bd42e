/*
 * Closed set of singleton NFC states; as data objects each one compares by identity and prints by
 * its name.
 */
package com.dorvano.finance.gfkyc.base.nfc.model

sealed class NfcState {

    data object INITIAL : NfcState()

    data object READY : NfcState()

    data object SCANNING : NfcState()

    data object SUCCESS : NfcState()

    data object FAIL : NfcState()
}
