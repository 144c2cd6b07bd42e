/*
 * Models a JWS header that round-trips through JSON and then URL-safe Base64; serialize and parse
 * are inverses and share the JsonFormats.json configuration.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * If typ is omitted, it is filled by decoding KeyConstants.encodedDefaultType with its mask; jwk
 * and x5c default to null.
 */
@Serializable
@SerialName("io.codevo.sealmfa.core.token.jws.JWSHeader")
data class JWSHeader(
    @SerialName("alg")
    val algorithm: JwsAlgorithm,

    @SerialName("typ")
    val type: String = KeyConstants.encodedDefaultType.let { StringDecoder.decodeSerialized(it.bytes, it.mask) },

    @SerialName("jwk")
    val jwk: JWK? = null,

    @SerialName("x5c")
    val certificateChain: List<String>? = null
) {
    fun serialize(): String = Base64Codec.encodeUtf8UrlSafe(
        JsonFormats.json.encodeToString(this)
    )

    companion object {
        fun parse(encoded: String): JWSHeader = JsonFormats.json.decodeFromString(
            Base64Codec.decodeUrlSafeToUtf8(encoded)
        )
    }
}
