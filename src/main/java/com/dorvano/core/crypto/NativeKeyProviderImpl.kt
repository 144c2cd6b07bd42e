package com.dorvano.core.crypto

import com.dorvano.crypto.api.NativeKeyProvider

// Key and IV for API-key decryption are provided by the native library.
class NativeKeyProviderImpl : NativeKeyProvider {
    init {
        System.loadLibrary("native-lib")
    }

    external override fun a(): ByteArray
    external override fun b(): ByteArray
}
