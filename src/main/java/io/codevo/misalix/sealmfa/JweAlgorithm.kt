/*
 * Lists JWE key-management algorithms; kotlinx.serialization encodes each constant by its standard
 * JOSE "alg" name, for example RSA_OAEP_256 as "RSA-OAEP-256".
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.sealmfa.core.token.jwe.JWEAlgorithm")
enum class JweAlgorithm {
    @SerialName("dir")
    DIR,

    @SerialName("RSA1_5")
    RSA1_5,

    @SerialName("RSA-OAEP")
    RSA_OAEP,

    @SerialName("RSA-OAEP-256")
    RSA_OAEP_256,

    @SerialName("RSA-OAEP-384")
    RSA_OAEP_384,

    @SerialName("RSA-OAEP-512")
    RSA_OAEP_512,

    @SerialName("ECDH-ES")
    ECDH_ES
}
