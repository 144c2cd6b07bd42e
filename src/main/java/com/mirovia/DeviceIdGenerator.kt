/*
 * Builds a device identifier by hashing manufacturer, model and product strings plus a fixed label
 * with SHA-256, written out as base-16 text; any exception gives null. Also offers a
 * case-insensitive substring match of a name against a list.
 */
package com.mirovia

import android.os.Build
import java.nio.ByteBuffer
import java.security.MessageDigest

internal object DeviceIdGenerator {

    fun generateDeviceId(): String? = try {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val product = Build.PRODUCT
        // Sized from the character counts plus 10, the length of the fixed label.
        val data = ByteBuffer.wrap(ByteArray(manufacturer.length + model.length + product.length + 10))
        data.put(manufacturer.toByteArray(Charsets.UTF_8))
        data.put(model.toByteArray(Charsets.UTF_8))
        data.put(product.toByteArray(Charsets.UTF_8))
        data.put("android_id".toByteArray(Charsets.UTF_8))
        MessageDigest.getInstance("SHA-256").digest(data.array()).joinToString(
            separator = "",
            transform = ByteToHexFunction.hexFormatter
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun matchesAnyClassName(className: String, classList: Array<String>): Boolean {
        for (name in classList) {
            // True at the first list entry found inside className; an empty array gives false.
            if (className.contains(name, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

}
