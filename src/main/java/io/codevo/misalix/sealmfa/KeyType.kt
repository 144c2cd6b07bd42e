/*
 * Lists the JSON Web Key types, serialized under their standard kty names: oct, EC and RSA.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.sealmfa.core.token.jwk.KeyType")
public enum class KeyType {
    @SerialName("oct")
    SYMMETRIC,

    @SerialName("EC")
    EC,

    @SerialName("RSA")
    RSA
}
