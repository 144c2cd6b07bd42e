/*
 * Sealed internal runtime exception family whose only subtype is SecurityException.
 */
package com.dalvobex.multipaysdk.data.model.singleton

internal sealed class MultiPaySdkException(message: String) : RuntimeException(message) {
    class SecurityException(message: String) : MultiPaySdkException(message)
}
