/*
 * Holds an operation's output bytes with an optional IV and authentication tag.
 */
package io.codevo.misalix.sealmfa

data class OperationResult(
    val output: ByteArray,
    val actualIV: ByteArray? = null,
    val authTag: ByteArray? = null
) {
    /**
     * Hashes array contents rather than array identity; a null array contributes 0.
     */
    override fun hashCode(): Int {
        var result = output.contentHashCode()
        result = 31 * result + (actualIV?.contentHashCode() ?: 0)
        result = 31 * result + (authTag?.contentHashCode() ?: 0)
        return result
    }
}
