/*
 * Gets server public keys and a per-environment, per-device client token from the native "secrets"
 * library through JNI.
 */
package com.dorvano.finance.gfnative

object Secrets {
    external fun getProdServerPublicKey(): String
    external fun getDevServerPublicKey(): String
    external fun getClientGeneratedToken(environment: String, deviceId: String, osId: String): String

    // Load native library
    init {
        System.loadLibrary("secrets")
    }
}
