/*
 * Maps each deployment target to its endpoint URLs and server public key, read through the
 * EnvironmentSecrets, KYCSecrets and Secrets accessors. Every property is a computed getter, so
 * each read calls the accessor again and nothing is cached. Most properties send PROD, CANARY and
 * DRC to production values and STAGE, DEV and MOCK to development values. apiUrl, cdnUrl and
 * pnApiUrl split the entries more finely.
 */
package com.dorvano.finance.gfcore.manager

import com.dorvano.finance.gfnative.EnvironmentSecrets
import com.dorvano.finance.gfnative.KYCSecrets
import com.dorvano.finance.gfnative.Secrets

enum class Environment {
    PROD,
    CANARY,
    DRC,
    DEV,
    STAGE,
    MOCK;

    /**
     * Each entry has its own base URL, and only DEV looks at providerType. For example, DEV with
     * ProviderType.IS yields getDevIsbApiUrl(). The inner when has no else branch, so a new
     * ProviderType member needs a branch here.
     */
    fun apiUrl(providerType: ProviderType): String {
        return when (this) {
            PROD -> EnvironmentSecrets.getProdApiUrl()
            CANARY -> EnvironmentSecrets.getCanaryApiUrl()
            DRC -> EnvironmentSecrets.getDrcApiUrl()
            STAGE -> EnvironmentSecrets.getStgApiUrl()
            DEV -> when (providerType) {
                ProviderType.FIBA -> EnvironmentSecrets.getDevFibaApiUrl()
                ProviderType.IS -> EnvironmentSecrets.getDevIsbApiUrl()
            }

            // MOCK returns a fixed local address instead of calling a secrets accessor.
            MOCK -> "http://localhost:6262/"
        }
    }

    val virtualPosUrl: String
        get() = when (this) {
            PROD, CANARY, DRC -> KYCSecrets.getProdVirtualPosUrl()
            STAGE, DEV, MOCK -> KYCSecrets.getDevVirtualPosUrl()
        }

    @Suppress("MemberVisibilityCanBePrivate")
    val kycUrl: String
        get() = when (this) {
            PROD, CANARY, DRC -> KYCSecrets.getProdKycUrl()
            STAGE, DEV, MOCK -> KYCSecrets.getDevKycUrl()
        }

    @Suppress("MemberVisibilityCanBePrivate")
    val kycNFCReaderLocationUrl: String
        get() = when (this) {
            // The path is appended to the same base that kycUrl returns for each group, so the two
            // stay in step.
            PROD, CANARY, DRC -> "${KYCSecrets.getProdKycUrl()}/nfc/nfcLocation"
            STAGE, DEV, MOCK -> "${KYCSecrets.getDevKycUrl()}/nfc/nfcLocation"
        }

    @Suppress("MemberVisibilityCanBePrivate")
    val diyalogWssUrl: String
        get() = when (this) {
            PROD, CANARY, DRC -> KYCSecrets.getProdDiyalogWssUrl()
            STAGE, DEV, MOCK -> KYCSecrets.getDevDiyalogWssUrl()
        }


    val cdnUrl: String
        get() = when (this) {
            // Each live target gets its own CDN, while DEV and MOCK share one.
            PROD -> EnvironmentSecrets.getProdCdnUrl()
            CANARY -> EnvironmentSecrets.getCanaryCdnUrl()
            DRC -> EnvironmentSecrets.getDrcCdnUrl()
            STAGE -> EnvironmentSecrets.getStgCdnUrl()
            DEV, MOCK -> EnvironmentSecrets.getDevCdnUrl()
        }

    val pnApiUrl: String
        get() = when (this) {
            // CANARY reads the production value here, unlike in apiUrl and cdnUrl, while DRC and
            // STAGE keep their own.
            PROD, CANARY -> EnvironmentSecrets.getProdPnApiUrl()
            DRC -> EnvironmentSecrets.getDrcPnApiUrl()
            STAGE -> EnvironmentSecrets.getStgPnApiUrl()
            DEV, MOCK -> EnvironmentSecrets.getDevPnApiUrl()
        }

    val serverPublicKey: String
        get() = when (this) {
            PROD, CANARY, DRC -> Secrets.getProdServerPublicKey()
            STAGE, DEV, MOCK -> Secrets.getDevServerPublicKey()
        }

    val alertUrl: String
        get() = when (this) {
            PROD, CANARY, DRC -> EnvironmentSecrets.getProdAlertUrl()
            STAGE, DEV, MOCK -> EnvironmentSecrets.getDevAlertUrl()
        }


    /**
     * Holds values that don't depend on any entry; these getters also re-read their accessor on
     * every access.
     */
    companion object {

        val prodApiUrl: String
            get() = EnvironmentSecrets.getProdApiUrl()

        val fxDevFibaApiUrl: String
            get() = EnvironmentSecrets.getFxDevFibaApiUrl()

        val fxProdApiUrl: String
            get() = EnvironmentSecrets.getFxProdApiUrl()

        val fxApiSslKey: String
            get() = EnvironmentSecrets.getFxApiSslKey()

        val mainApiUrl: String
            get() = EnvironmentSecrets.getMainApiUrl()

        /**
         * A new list is built on each read, with the main key first and the wildcard key second.
         */
        val apiSslKeys: List<String>
            get() = listOf(
                EnvironmentSecrets.getMainApiSslKey(),
                EnvironmentSecrets.getWildcardApiSslKey()
            )
    }

}
