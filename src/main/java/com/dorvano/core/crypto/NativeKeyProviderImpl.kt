package com.dorvano.core.crypto

import com.dorvano.crypto.api.NativeKeyProvider

// Key and IV for API-key decryption are provided by the native library.
class NativeKeyProviderImpl : NativeKeyProvider {
    init {
        System.loadLibrary("native-lib")
    }

    override fun getPrimaryKey(): ByteArray = a()
    override fun getSecondaryKey(): ByteArray = b()

    private external fun a(): ByteArray
    private external fun b(): ByteArray
}
