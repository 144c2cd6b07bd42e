/*
 * Namespace object holding empty nested AES, RSA and SHA objects.
 */
package com.dorvano.finance.gfcrypto.impl.util

object CryptoConstants {

    object AES

    object RSA

    object SHA
}
