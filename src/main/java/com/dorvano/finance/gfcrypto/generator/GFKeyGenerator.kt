/*
 * Declares one no-argument operation that produces a key as a String.
 */
package com.dorvano.finance.gfcrypto.generator

interface GFKeyGenerator {
    fun generateKey(): String
}
