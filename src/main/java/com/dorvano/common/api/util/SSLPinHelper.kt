/*
 * Builds an OkHttp CertificatePinner that pins the secrets helper's SHA-256 pin to the host of the
 * given URL, or of the base URL when none is given.
 */
package com.dorvano.common.api.util

import com.dorvano.core.providers.secrets.SecretsHelper
import com.dorvano.core.util.BuildConfigWrapper
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl

class SSLPinHelper(
    private val buildConfigWrapper: BuildConfigWrapper,
    private val secretsHelper: SecretsHelper
) {

    companion object {}

    /**
     * For example, "abc".addPrefix("sha256/") returns "sha256/abc".
     */
    internal fun String.addPrefix(prefix: CharSequence): String {
        return prefix.toString().plus(this)
    }

    private fun CertificatePinner.Builder.addPin(url: String?) {
        val rootHost = extractHost(url ?: getDefaultUrl())
        val pin = secretsHelper.getCertificatePin().addPrefix("sha256/")
        if (rootHost != null) {
            add(rootHost, pin)
        }
    }

    /**
     * Returns null instead of throwing when the URL does not parse, and then no pin is added.
     */
    internal fun extractHost(url: String) = runCatching {
        url.toHttpUrl().host
    }.getOrNull()

    fun createPinner(url: String?): CertificatePinner {
        val certificatePinner = CertificatePinner.Builder()
        // Exceptions thrown while adding the pin are discarded, so the built pinner may hold no
        // pins.
        runCatching {
            certificatePinner.addPin(url)
        }
        return certificatePinner.build()
    }

    private fun getDefaultUrl(): String {
        return buildConfigWrapper.getBaseUrl()
    }
}
