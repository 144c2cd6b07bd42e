/*
 * Mutable holder for an oid, an integer key id, a server public key string and a command APDU
 * string.
 */
package io.codevo.misalix.tapauth.nfc

data class ChipAuthenticationResponseModel (var oid: String, var keyId: Int, var serverPublicKey: String, var commandApdu: String)
