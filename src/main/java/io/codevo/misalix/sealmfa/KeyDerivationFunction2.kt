package io.codevo.misalix.sealmfa

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

object KeyDerivationFunction2 : KeyDerivationFunction {

    /**
     * Derives a key from the secret using the ISO 18033 KDF2 construction: the hash of
     * secret, counter and iv is concatenated block by block, and the result is cut to
     * the requested key size when it is longer.
     *
     * @param secret          The secret to generate from
     * @param params          The KDF parameters for the derivation
     *
     * @return the derived key
     */
    override fun deriveKey(secret: ByteArray, params: KdfParams): ByteArray {
        // Any failure is logged and then rethrown unchanged.
        return runCatching {
            // Only Iso18033KdfParams are accepted. Any other type throws IllegalArgumentException.
            val iso18033Params = params as? KdfParams.Iso18033KdfParams
                ?: throw IllegalArgumentException(
                    StringDecryptor.decrypt(
                        KdfErrors.invalidParams.data,
                        KdfErrors.invalidParams.key
                    ).toString()
                )
            val stream = ByteArrayOutputStream()
            val digest = iso18033Params.digest.createDigest()
            val hashBits = bytesToBits(digest.digestLength)
            // The key size is in bits and is converted to bytes, so 256 gives 32.
            val outputLen = iso18033Params.keySize / Byte.SIZE_BITS
            val requiresIter = (outputLen + hashBits - 1) / hashBits

            // The counter is a 4-byte big-endian int starting at 1, so index 3 holds its low byte.
            var counter = ByteBuffer.allocate(Int.SIZE_BYTES)
                .order(ByteOrder.BIG_ENDIAN)
                .putInt(1)
                .array()
            var overflowBase = -255

            repeat(requiresIter) {
                digest.update(secret)
                digest.update(counter)
                digest.update(iso18033Params.iv)
                stream.write(digest.digest())
                // Only the low byte is incremented in place. As a signed byte it reaches zero
                // again after 255 increments.
                counter[3]++
                // rebuild the counter whenever its low byte wraps around
                if (counter[3] == 0.toByte()) {
                    overflowBase += 256
                    counter = ByteBuffer.allocate(Int.SIZE_BYTES)
                        .order(ByteOrder.BIG_ENDIAN)
                        .putInt(overflowBase)
                        .array()
                }
            }
            // When the output is longer than needed, only its first outputLen bytes are kept.
            stream.toByteArray().let { derived ->
                if (derived.size == outputLen) {
                    derived
                } else {
                    derived.sliceArray(0 until outputLen)
                }
            }
        }.onFailure {
            logError("\$IKDF0\$", it)
        }.getOrThrow()
    }
}
