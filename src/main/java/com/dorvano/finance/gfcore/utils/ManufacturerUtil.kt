/*
 * Reports the device maker from Build.MANUFACTURER and builds a readable device name. The three
 * flags are computed once, when the object is first initialised, by an exact match after
 * lowercasing with Locale.ROOT.
 */
package com.dorvano.finance.gfcore.utils

import android.os.Build
import java.util.Locale

object ManufacturerUtil {

    private val xiaomiDevice = Build.MANUFACTURER.toLowerCase(Locale.ROOT) == "xiaomi"

    private val samsungDevice = Build.MANUFACTURER.toLowerCase(Locale.ROOT) == "samsung"

    private val huaweiDevice = Build.MANUFACTURER.toLowerCase(Locale.ROOT) == "huawei"

    val isXiaomi: Boolean
        get() = xiaomiDevice

    val isSamsung: Boolean
        get() = samsungDevice

    val isHuawei: Boolean
        get() = huaweiDevice

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The maker is prefixed only when the model does not already start with it, ignoring
            // case. With maker "Foo", model "Foo X1" stays "Foo X1", while model "X1" becomes "Foo
            // X1".
            return if (model.toLowerCase(Locale.getDefault()).startsWith(manufacturer.toLowerCase(Locale.getDefault()))) {
                model
            } else {
                "$manufacturer $model"
            }
        }
}
