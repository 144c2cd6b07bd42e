/*
 * Converts a JWE header to and from its encoded token segment, using JSON through the shared
 * JsonFormats.json and then Base64url.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Serializable
@SerialName("io.codevo.sealmfa.core.token.jwe.JWEHeader")
public data class JWEHeader(
    val alg: JweAlgorithm,
    val enc: EncryptionMethod,
    val epk: JWK?,
    val apu: String?,
    val apv: String?,
    val kid: String?,
) {
    /**
     * Returns unpadded Base64url text, not raw JSON.
     */
    public fun toJson(): String = JsonFormats.json.encodeToString(this).encodeBase64UrlNoPadding()

    public companion object {
        // Takes the encoded segment and decodes it to UTF-8 before parsing the JSON.
        public fun parse(token: String): JWEHeader = JsonFormats.json.decodeFromString(token.decodeBase64ToUtf8())
    }
}
