/*
 * Exposes numbered and named accessors that each return the crypto helper's encryptApiKey result
 * for a fixed argument. Every value comes from that helper, and none is stored here. The three
 * securityKeyToDecrypt properties have custom getters, so, like the functions, they call the
 * helper again on every access instead of caching a value.
 */
package com.dorvano.core.providers.secrets

import com.dorvano.crypto.api.GetirCryptoHelper

class SecretsHelper(private val cryptoHelper: GetirCryptoHelper) {

    /**
     * The return type is inferred from encryptApiKey, so changing that method's signature changes
     * all of these accessors.
     */
    fun getSecret1() = cryptoHelper.encryptApiKey("")

    fun getSecret2() = cryptoHelper.encryptApiKey("")

    fun getSecret3() = cryptoHelper.encryptApiKey("")

    fun getSecret4() = cryptoHelper.encryptApiKey("")

    fun getSecret5() = cryptoHelper.encryptApiKey("")

    fun getSecret6() = cryptoHelper.encryptApiKey("")

    fun getSecret7() = cryptoHelper.encryptApiKey("")

    fun getSecret8() = cryptoHelper.encryptApiKey("")

    fun getSecret9() = cryptoHelper.encryptApiKey("")

    fun getSecret10() = cryptoHelper.encryptApiKey("")

    fun getSecret11() = cryptoHelper.encryptApiKey("")

    fun getSecret12() = cryptoHelper.encryptApiKey("")

    fun getSecret13() = cryptoHelper.encryptApiKey("")

    fun getSecret14() = cryptoHelper.encryptApiKey("")

    // The names other callers use; like the numbered ones, each hands the crypto helper an empty key
    fun getAppsFlyerKey() = cryptoHelper.encryptApiKey("")

    fun getCertificatePin() = cryptoHelper.encryptApiKey("")

    fun getMapApiKey() = cryptoHelper.encryptApiKey("")

    fun getMapApiSecondaryKey() = cryptoHelper.encryptApiKey("")

    fun getBrazeApiKey() = cryptoHelper.encryptApiKey("")

    fun getGoogleServerClientId() = cryptoHelper.encryptApiKey("")

    val securityKeyToDecrypt3 get() = cryptoHelper.encryptApiKey("")

    val securityKeyToDecrypt4 get() = cryptoHelper.encryptApiKey("")

    val securityKeyToDecrypt5 get() = cryptoHelper.encryptApiKey("")
}
