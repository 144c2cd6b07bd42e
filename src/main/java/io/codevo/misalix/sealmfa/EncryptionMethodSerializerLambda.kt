/*
 * Turning off the visibility checks lets this file call createAnnotatedEnumSerializer, which is
 * internal to kotlinx.serialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.codevo.misalix.sealmfa

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the serializer of ContentEncryptionAlgorithm, mapping each entry to its JWE "enc" name
object EncryptionMethodSerializerLambda : () -> KSerializer<ContentEncryptionAlgorithm> {
    /**
     * Names pair with values() by position, so the six strings must match the enum's entries in
     * count and declaration order, and the all-null array gives no entry any annotations.
     */
    override fun invoke(): KSerializer<ContentEncryptionAlgorithm> =
        createAnnotatedEnumSerializer(
            "io.codevo.sealmfa.core.token.jwe.ContentEncryptionAlgorithm",
            ContentEncryptionAlgorithm.values(),
            arrayOf<String?>("A128GCM", "A192GCM", "A256GCM", "A128CBC-HS256", "A192CBC-HS384", "A256CBC-HS512"),
            arrayOf<Array<Annotation>?>(null, null, null, null, null, null)
        )
}
