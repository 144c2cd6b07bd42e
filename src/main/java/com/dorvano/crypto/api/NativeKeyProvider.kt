/*
 * Supplies two raw key byte arrays, a primary and a secondary.
 */
package com.dorvano.crypto.api

interface NativeKeyProvider {
    fun getPrimaryKey(): ByteArray
    fun getSecondaryKey(): ByteArray
}
