package io.codevo.misalix.sealmfa

import android.security.keystore.KeyInfo
import java.security.KeyPair

/**
 * Bundle of cryptographic artifacts returned to callers.
 *
 * @property alias Key alias (if applicable).
 * @property keyPair Key pair (for asymmetric use cases).
 * @property keyInfo Device keystore metadata.
 * @property attributes Attribute source of the key.
 * @property enabled Optional flag carried with the key.
 * @property policy Optional failure policy.
 */
open class KeyBundle(
    val alias: String? = null,
    val keyPair: KeyPair? = null,
    val keyInfo: KeyInfo? = null,
    val attributes: KeyStoreSource? = null,
    val enabled: Boolean? = null,
    val policy: KeyFailure? = null,
) {
    /**
     * Bundle variant that also carries a list of names.
     *
     * @property names Names associated with the key.
     */
    class AliasedKeyBundle(
        alias: String? = null,
        keyPair: KeyPair? = null,
        keyInfo: KeyInfo? = null,
        attributes: KeyStoreSource? = null,
        val names: List<String>,
    ) :
        KeyBundle(
            alias = alias,
            keyPair = keyPair,
            keyInfo = keyInfo,
            attributes = attributes,
        )

    /**
     * Convenience constructor for callers that only have a failure policy.
     *
     * @param policy Failure policy to carry.
     */
    constructor(policy: KeyFailure) : this(null, null, null, null, null, policy)
}
