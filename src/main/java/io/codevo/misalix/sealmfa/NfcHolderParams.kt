/*
 * Bundles the NFC inputs: server token, MRZ data, transport key and its id, EMV challenge bytes,
 * and two optional-flags, each nullable.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.tapauth.nfc.MrzInfo

internal data class NfcHolderParams(
    val nfcServerToken: String?,
    val mrzInfo: MrzInfo?,
    val transportKey: String?,
    val transportKeyId: String?,
    val emvChallenge: ByteArray?,
    val nfcOptional: Boolean?,
    val emvOptional: Boolean?,
)
