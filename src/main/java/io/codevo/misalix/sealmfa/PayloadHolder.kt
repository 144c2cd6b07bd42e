/*
 * Holds raw payload bytes and decodes them as UTF-8 JSON into a Serializable type, using the
 * shared JsonFormats.json configuration.
 */
package io.codevo.misalix.sealmfa

import java.nio.charset.StandardCharsets
import kotlin.reflect.KClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer

public abstract class PayloadHolder(
    public var payload: ByteArray? = null
) {

    /**
     * Deserializes stored payload to given [kc].
     *
     * @throws IllegalStateException when payload is null
     * @throws IllegalArgumentException when class is not annotated with [kotlinx.serialization.Serializable]
     * */
    public inline fun <reified T : Any> decode(kc: KClass<T>): T {
        // A null payload fails through error() with IllegalStateException. An empty array passes
        // this check and is left to the JSON decoder.
        val bytes = payload
            ?: error(
                StringCipher.decrypt(ErrorMessages2.payloadMissing.data, ErrorMessages2.payloadMissing.key)
                    .toString()
            )
        val text = String(bytes, StandardCharsets.UTF_8)
        // kc is used only for this annotation check. The serializer itself is resolved from the
        // reified T, so kc and T must name the same class.
        if (!kc.java.isAnnotationPresent(Serializable::class.java))
            throw IllegalArgumentException(
                StringCipher.decrypt(ErrorMessages2.notSerializable.data, ErrorMessages2.notSerializable.key)
                    .toString()
            )
        val format: StringFormat = JsonFormats.json
        return format.decodeFromString(format.serializersModule.serializer<T>(), text)
    }
}
