/*
 * Builds a TLS KeyStore from a password and a private key taken from a KeyProvider and an alias
 * read from SecureStorage. The alias and key go into a SealScope block that yields a header and a
 * body, and KeyVault.unlockTLSKeyStore opens these with the uppercased password. The store is
 * returned together with that same password array. Missing inputs, an empty payload or a build
 * failure give a pair of nulls.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.keyvault.KeyVault
import java.security.KeyStore

/**
 * TlsKeyStoreLoader
 *
 * Loads the TLS KeyStore.
 * Reads the password and the private key from the KeyProvider and the alias from the SecureStorage,
 * lets the SealScope build the key store payload and unlocks it with KeyVault.
 * On failure the returned key store is null.
 */
class TlsKeyStoreLoader(
    private val keyStoreSource: KeyProvider,
    private val aliasSupplier: SecureStorage,
    private val vaultExecutor: SealScope
) : KeyStoreLoader {
    /**
     * Possible results are (store, password) on success, (null, password) when unlocking throws,
     * and (null, null) for every other failure.
     */
    override fun loadKeyStore(): Pair<KeyStore?, CharArray?> {
        try {
            Log2.logInfo("\$CA0\$")

            // If the password, alias or key is null, the chain is skipped and control reaches the
            // final Pair(null, null).
            keyStoreSource.getPassword()?.let { password ->
                aliasSupplier.readString()?.let { alias ->
                    keyStoreSource.getPrivateKey()?.let { privateKey ->
                        val payload = try {
                            vaultExecutor.execute{
                                setAlias(alias)
                                setPrivateKey(privateKey)
                                // header!! and bodyBytes!! throw if the block left them unset, and
                                // the catch below turns that into (null, null).
                                MtlsKeyStorePayload(header=header!!, payload= String(bodyBytes!!, Charsets.UTF_8))
                            }
                        }
                        catch (ex:Throwable){
                            Log2.logInfo("\$CA1\$")
                            val sealSecureStorageData = SealedStringTrio.encodedValueB
                            SealDefaultLogger.logErrorMessage(StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as String, ex)
                            return Pair(null, null)
                        }

                        // An empty header or body returns early, before any unlock attempt.
                        if(payload.payload.isEmpty() || payload.header.isEmpty()){
                            Log2.logInfo("\$CA2\$")
                            return Pair(null, null)
                        }
                        // Kotlin's uppercase() is locale-independent, so "abc1" becomes ABC1. The
                        // same array is returned, so callers receive the exact uppercased
                        // password.
                        val passwordCharArray = password.uppercase().toCharArray()

                        val res = try {
                            KeyVault.unlockTLSKeyStore(payload.header, payload.payload, passwordCharArray)
                        }
                        catch (ex:Throwable) {
                            Log2.logInfo("\$CA3\$")
                            Log2.logThrowable(ex)
                            val sealSecureStorageData = SealedStringTrio.encodedValueC
                            SealDefaultLogger.logErrorMessage(StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as String, ex)
                            // The password array is still returned alongside this null store.
                            null
                        }

                        return Pair(res, passwordCharArray)
                    }
                }
            }

            return Pair(null, null)
        } catch (ex: Throwable) {
            Log2.logError("\$CA4\$", ex)
            val sealSecureStorageData = SealedStringTrio.encodedValueA
            SealDefaultLogger.logErrorMessage(StringDecoder.decodeSerialized(sealSecureStorageData.value, sealSecureStorageData.mode) as String, ex)
            return Pair(null, null)
        }
    }
}
