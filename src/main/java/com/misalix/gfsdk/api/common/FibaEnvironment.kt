package com.misalix.gfsdk.api.common

import com.misalix.gfsdk.impl.common.FibaEnvironmentSecrets
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Server the SDK talks to. Retrofit is built on the PLACEHOLDER address, and SessionInterceptor
 * swaps it for the selected environment's address on each request. The real addresses and pins
 * come from the native FibaEnvironmentSecrets.
 */
enum class FibaEnvironment {
    PROD,
    CANARY,
    DRC,
    STAGE,
    TEST,
    CODEVO,
    PLACEHOLDER;

    fun urlValue(): String =
        when (this) {
            PROD -> FibaEnvironmentSecrets.getProdApiUrl()
            CANARY -> FibaEnvironmentSecrets.getCanaryApiUrl()
            DRC -> FibaEnvironmentSecrets.getDrcApiUrl()
            STAGE -> FibaEnvironmentSecrets.getStgApiUrl()
            TEST, CODEVO -> FibaEnvironmentSecrets.getDevApiUrl()
            PLACEHOLDER -> PLACEHOLDER_URL
        }

    companion object {
        private const val PLACEHOLDER_URL = "https://fiba.placeholder/"

        val baseUrl: String
            get() = PLACEHOLDER_URL

        /** Host the certificate pins apply to: the production API host. */
        val pinningHost: String
            get() = PROD.urlValue().toHttpUrl().host

        val certificatePins: List<String>
            get() = listOf(
                FibaEnvironmentSecrets.getMainApiSslKey(),
                FibaEnvironmentSecrets.getWildcardApiSslKey(),
            )
    }
}
