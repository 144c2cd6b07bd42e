/*
 * Derives a key of params.keySize bits by hashing a counter, the input secret and params.otherInfo
 * for each block, then joining the blocks and truncating them. Only ConcatKdfParams are accepted.
 * Any failure, including the wrong parameter type, is logged and then rethrown unchanged to the
 * caller.
 */
package io.codevo.misalix.sealmfa

import io.codevo.misalix.sealmfa.KdfParams.ConcatKdfParams
import java.io.ByteArrayOutputStream

public object Kdf : KeyDerivationFunction {
    override fun derive(bytes: ByteArray, params: KdfParams): ByteArray {
        return runCatching {
            if (params !is ConcatKdfParams) {
                val encodedMessage = ErrorMessages4.encodedMessage
                val illegalArgumentMessage = StringDecoder.decode(encodedMessage.data, encodedMessage.key).toString()
                throw IllegalArgumentException(illegalArgumentMessage)
            }
            
            val outputBuffer = ByteArrayOutputStream()
            val hashFunction = params.digest.newDigest()
            val hashLengthInBits = bytesToBits(hashFunction.digestLength)
            val totalKeyLengthInBits = params.keySize
            // Ceiling division gives the block count: a 384-bit key with a 256-bit hash needs (384
            // + 255) / 256 = 2 blocks.
            val iterations = ((totalKeyLengthInBits + hashLengthInBits - 1) / hashLengthInBits)
            
            // Each block is hash(counter || secret || otherInfo)
            for (counter in 1..iterations) {
                hashFunction.update(intToBytes(counter))
                hashFunction.update(bytes)
                hashFunction.update(params.otherInfo)
                outputBuffer.write(hashFunction.digest())
            }
            
            val derivedBytes = outputBuffer.toByteArray()
            val requiredBytes = params.keySize / 8
            // With a 256-bit hash, two 32-byte blocks give 64 bytes, and the first 48 are kept for
            // a 384-bit key. A keySize of zero yields an empty array.
            if (derivedBytes.size == requiredBytes) derivedBytes else derivedBytes.sliceArray(0 until requiredBytes)
        }.onFailure { t ->
            CryptoLog.logError("\$CKDF00\$", t)
        }.getOrThrow()
    }
}
