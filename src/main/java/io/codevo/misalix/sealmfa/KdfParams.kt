/*
 * Holds the inputs for two key derivation schemes as a sealed set of data classes. Each class
 * carries a byte array, a key size and a digest algorithm. hashCode is overridden to hash the
 * array's contents rather than its identity.
 */
package io.codevo.misalix.sealmfa

sealed interface KdfParams {

    data class ISO18033KDFParams(
        val iv: ByteArray,
        val keySize: Int,
        val digest: DigestAlgorithm
    ) : KdfParams {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ISO18033KDFParams) return false
            if (iv != other.iv) return false
            if (keySize != other.keySize) return false
            if (digest != other.digest) return false
            return true
        }

        /**
         * Starts from the array's content hash and folds in keySize and then digest with the
         * multiplier 31.
         */
        override fun hashCode(): Int {
            var result = iv.contentHashCode()
            result = 31 * result + keySize
            result = 31 * result + digest.hashCode()
            return result
        }
    }

    data class ConcatKDFParams(
        val otherInfo: ByteArray,
        val keySize: Int,
        val digest: DigestAlgorithm
    ) : KdfParams {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConcatKDFParams) return false
            if (otherInfo != other.otherInfo) return false
            if (keySize != other.keySize) return false
            if (digest != other.digest) return false
            return true
        }

        /**
         * Same scheme as the class above, applied to otherInfo.
         */
        override fun hashCode(): Int {
            var result = otherInfo.contentHashCode()
            result = 31 * result + keySize
            result = 31 * result + digest.hashCode()
            return result
        }
    }
}
