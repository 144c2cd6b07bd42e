/*
 * Converts between JSON Web Key records and java.security key objects in both directions. A JWK
 * comes either from JSON via fromJson or from an RSA public, EC public or secret key via fromKey,
 * which writes the key's numbers as text and records its type. toKey reverses this by decoding
 * only the fields its keyType needs into a key spec, then building the key. Fields belonging to
 * other key types are left null, so each branch depends on its own fields being set.
 */
package io.codevo.misalix.sealmfa

import java.math.BigInteger
import java.security.Key
import java.security.KeyFactory
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.RSAPublicKeySpec
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

@Serializable
@SerialName("io.codevo.sealmfa.core.token.jwk.JWK")
data class JWK(
    @SerialName("kty")
    var keyType: KeyType,
    var k: String?,
    var x: String?,
    var y: String?,
    var crv: String?,
    var n: String?,
    var e: String?,
    var use: String?
) {
    /**
     * The branch is chosen by keyType, and only that type's fields are read; a missing required
     * field, such as y on an EC key, fails at the !! with a NullPointerException.
     */
    fun toKey(): Key {
        when (keyType) {
            KeyType.EC -> {
                val xBytes = x!!.decodeUrlSafe()
                val yBytes = y!!.decodeUrlSafe()
                // BigInteger(1, bytes) reads the bytes as an unsigned magnitude, so a coordinate
                // whose first byte is 0x80 or higher still comes out positive.
                val point = ECPoint(BigInteger(1, xBytes), BigInteger(1, yBytes))
                // A null or unrecognised crv makes fromName return null, which is turned into an
                // IllegalArgumentException that includes the crv value.
                val curve = EcCurve.fromName(crv)
                    ?: throw IllegalArgumentException("${JwkDefaults.curveErrorPrefix.value}$crv")
                val spec = ECPublicKeySpec(point, curve.toParameterSpec())
                // Prefer a registered provider for the key type, else the platform default
                val provider = ProviderLookup.findProvider(keyType.name)
                // keyType.name, here "EC", doubles as the KeyFactory algorithm name, both with a
                // found provider and without one.
                val factory = provider?.let { KeyFactory.getInstance(keyType.name, it) }
                    ?: KeyFactory.getInstance(keyType.name)
                return factory.generatePublic(spec)
            }
            KeyType.RSA -> {
                val modulus = n!!.decodeUrlSafe()
                val exponent = e!!.decodeUrlSafe()
                val spec = RSAPublicKeySpec(BigInteger(1, modulus), BigInteger(1, exponent))
                val factory = KeyFactory.getInstance(keyType.name)
                return factory.generatePublic(spec)
            }
            KeyType.SYMMETRIC -> {
                val secret = k!!.decodeUrlSafe()
                // No factory is needed here because SecretKeySpec is itself a Key and can be
                // returned directly.
                val keySpec = SecretKeySpec(secret, JwkDefaults.secretAlgorithm.value)
                return keySpec
            }
        }
    }

    companion object {
        /**
         * The JSON "kty" member is mapped onto keyType through the SerialName annotation, and the
         * shared sealJson instance does the decoding.
         */
        fun fromJson(json: String): JWK {
            return sealJson.decodeFromString<JWK>(json)
        }

        fun fromKey(key: Key): JWK {
            // The use value is computed once, before the type check, and every key kind that gets
            // a JWK shares it.
            val use = BitScrambler.decodeSerialized(JwkDefaults.useValue.value, JwkDefaults.useValue.mode) as String
            return when (key) {
                is RSAPublicKey -> {
                    val modulus = key.modulus.toBytes().toUrlString()
                    val exponent = key.publicExponent.toBytes().toUrlString()
                    JWK(
                        keyType = KeyType.RSA,
                        k = null,
                        x = null,
                        y = null,
                        crv = null,
                        n = modulus,
                        e = exponent,
                        use = use
                    )
                }
                is ECPublicKey -> {
                    // An EC key whose parameters match no EcCurve entry is rejected, with its
                    // parameters formatted into the message.
                    val curve = EcCurve.fromParameterSpec(key.params)?.name
                        ?: throw IllegalArgumentException(
                            String.format(
                                BitScrambler.decodeSerialized(
                                    JwkDefaults.curveNotFound.value,
                                    JwkDefaults.curveNotFound.mode
                                ) as String,
                                key.params
                            )
                        )
                    // fieldSize is the field's bit length, for example 256 for a 256-bit prime
                    // curve; both coordinates are passed the same size so that x and y are written
                    // against one width.
                    val fieldSize = key.params.curve.field.fieldSize
                    val x = toFixedBytes(fieldSize, key.w.affineX).toUrlString()
                    val y = toFixedBytes(fieldSize, key.w.affineY).toUrlString()
                    return JWK(
                        keyType = KeyType.EC,
                        k = null,
                        x = x,
                        y = y,
                        crv = curve,
                        n = null,
                        e = null,
                        use = use
                    )
                }
                is SecretKey -> {
                    // The key's encoded bytes become k, and every other field stays null, so
                    // toKey's SYMMETRIC branch reads only k.
                    val encoded = key.encoded.encodeUrlSafe()
                    return JWK(
                        keyType = KeyType.SYMMETRIC,
                        k = encoded,
                        x = null,
                        y = null,
                        crv = null,
                        n = null,
                        e = null,
                        use = use
                    )
                }
                else -> {
                    // Keys that are neither RSA or EC public keys nor SecretKey instances, such as
                    // private keys, end up here.
                    throw UnsupportedOperationException(
                        BitScrambler.decodeSerialized(
                            JwkDefaults.unsupportedKey.value,
                            JwkDefaults.unsupportedKey.mode
                        ) as String
                    )
                }
            }
        }
    }
}
