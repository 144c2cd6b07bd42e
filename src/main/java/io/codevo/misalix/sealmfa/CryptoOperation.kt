/*
 * Models each cryptographic request as one variant of a sealed hierarchy, so a when over
 * CryptoOperation can handle RSAES, ECIES and AES exhaustively. ECIES embeds an AES value to carry
 * the parameters of its symmetric stage.
 */
package io.codevo.misalix.sealmfa

import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey

// Every operation exposes its input bytes through the shared operationInput property
sealed class CryptoOperation(open val operationInput: ByteArray? = null) {

    data class RSAES(override val operationInput : ByteArray,
                     val privateKey : PrivateKey
                     ) : CryptoOperation(operationInput)



    /**
     * Input here is non-null, unlike AES; symmetricEncryptionParams is a separate AES value whose
     * own operationInput need not match this one.
     */
    data class ECIES(override val operationInput: ByteArray,
                     val ephemeralPublicKey: PublicKey,
                     val privateKey : PrivateKey,
                     val kdf: KeyDerivationFunction,
                     val kdfParams: KdfParams,
                     val symmetricEncryptionStrategy: Encoder2.TertiaryEncoder,
                     val symmetricEncryptionParams : AES
                     ): CryptoOperation(operationInput)


     /**
      * Every property defaults to null, so callers supply only the fields a given scheme needs.
      */
     data class AES(
        override val operationInput: ByteArray? = null,
        val key : SecretKey? = null,
        val iv : ByteArray? = null,
        val aad: ByteArray? = null,
        val authenticationScheme : AuthenticationScheme? = null,
        val authTag : ByteArray? = null
    ) : CryptoOperation(operationInput)

}
