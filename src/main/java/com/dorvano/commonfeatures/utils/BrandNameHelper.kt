/*
 * Builds a readable device name from Build.MANUFACTURER and Build.MODEL, and tests that name for
 * one brand spelling.
 */
package com.dorvano.commonfeatures.utils

import android.os.Build
import java.util.Locale

object BrandNameHelper {
    @JvmStatic
    val isSony: Boolean
        get() {
            val deviceName = deviceName
            // Matches only the all-caps or title-case spelling, anywhere in the name.
            return deviceName.contains("SONY") || deviceName.contains("Sony")
        }

    fun capitalize(modelManufacturer: String?): String {
        if (modelManufacturer.isNullOrEmpty()) {
            return ""
        }
        val first = modelManufacturer[0]
        return if (Character.isUpperCase(first)) {
            modelManufacturer
        } else {
            Character.toUpperCase(first) + modelManufacturer.substring(1)
        }
    }

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // A model that already starts with the manufacturer (ignoring case) is used alone:
            // manufacturer 'abc' with model 'ABC 5' gives 'ABC 5', and with model 'Z5' gives 'Abc
            // Z5'.
            return if (model.lowercase(Locale.ROOT).startsWith(manufacturer.lowercase(Locale.ROOT))) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
        }
}
