/*
 * Exposes endpoint addresses and SSL pin values through JNI functions implemented in the native
 * "environmentsecrets" library. Each Kotlin getter has no body. The result comes from the native
 * side, so a getter can only be called once the library below has loaded.
 */
package com.dorvano.finance.gfnative

object EnvironmentSecrets {
    external fun getFxApiSslKey(): String
    external fun getFxProdApiUrl(): String
    external fun getFxDevFibaApiUrl(): String
    external fun getDrcApiUrl(): String
    external fun getDrcCdnUrl(): String
    external fun getDrcPnApiUrl(): String
    external fun getWildcardApiSslKey(): String
    external fun getMainApiUrl(): String
    external fun getMainApiSslKey(): String
    external fun getProdApiUrl(): String
    external fun getProdCdnUrl(): String
    external fun getProdPnApiUrl(): String
    external fun getProdAlertUrl(): String
    external fun getStgApiUrl(): String
    external fun getStgCdnUrl(): String
    external fun getStgPnApiUrl(): String
    external fun getDevCdnUrl(): String
    external fun getDevAlertUrl(): String
    external fun getDevFibaApiUrl(): String
    external fun getDevIsbApiUrl(): String
    external fun getDevPnApiUrl(): String
    external fun getCanaryCdnUrl(): String
    external fun getCanaryApiUrl(): String

    // Load native library
    init {
        // Runs when the object is first accessed, so it comes before any getter executes. If the
        // library is absent, first access fails with UnsatisfiedLinkError.
        System.loadLibrary("environmentsecrets")
    }
}
