/*
 * Exposes native functions that return strings (one returns a string array) for URLs, keys,
 * configs and tokens, loading their native library the first time the object is used.
 */
package com.misalix.gfsdk.impl.common

/**
 * Bu sınıf native libfibaEnvironments.so kütüphanesine erişmek için kullanılmaktadır.
 */
internal object FibaEnvironmentSecrets {

    init {
        // Runs once, on first access to the object; every external call below needs this load, and
        // a missing library makes it throw UnsatisfiedLinkError.
        System.loadLibrary("fibaEnvironments")
    }

    external fun getDevApiUrl(): String
    external fun getStgApiUrl(): String
    external fun getCanaryApiUrl(): String
    external fun getProdApiUrl(): String
    external fun getMainApiSslKey(): String
    external fun getWildcardApiSslKey(): String
    external fun getDiyalogTrustedKeys(): Array<String>
    external fun getDiyalogSdkApiAppId(): String
    external fun getDiyalogSdkApiKey(): String
    external fun getProdDiyalogWssUrl(): String
    external fun getDevDiyalogWssUrl(): String
    external fun getProdServerPublicKey(): String
    external fun getDevServerPublicKey(): String
    external fun getSealProdFibaConfig(): String
    external fun getSealDevFibaConfig(): String
    external fun getSealCodevoConfig(): String
    /**
     * The only external function taking arguments; the three strings reach native code without any
     * Kotlin-side checks.
     */
    external fun getClientGeneratedToken(environment: String, deviceId: String, osId: String): String
    external fun getDrcApiUrl(): String

}
