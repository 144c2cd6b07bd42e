/*
 * Reads Leanplum variables as typed values, with fallbacks when the variable or its value is
 * unusable. Each getter first checks the variable for null. It then tests the runtime type of
 * value() and returns it when the type matches, otherwise it falls back. The DEF_ constants supply
 * the default parameter values.
 */
package com.dorvano.common.util

import com.leanplum.Var

object LeanPlumUtils {

    // Defaults
    const val DEF_INT_VALUE: Int = 0
    const val DEF_LONG_VALUE: Long = 0L
    const val DEF_FLOAT_VALUE: Float = 0f
    const val DEF_DOUBLE_VALUE: Double = 0.0
    const val DEF_BOOL_VALUE: Boolean = false
    const val DEF_STRING_VALUE: String = ""

    /**
     * Because E is reified, the as? cast checks the real type at runtime, so a null variable and a
     * value of another type both yield defValue; for example, a Var holding a String read with
     * defValue 5 returns 5.
     */
    inline fun <T, reified E> getAny(variable: Var<T>?, defValue: E): E {
        return if (variable != null) {
            variable.value() as? E ?: defValue
        } else {
            defValue
        }
    }

    /**
     * Every typed getter below follows this pattern: defValue is returned only for a null
     * variable, while a present variable whose value() is not a Boolean falls back to its own
     * defaultValue(), cast to Boolean.
     */
    fun <T> getBoolean(variable: Var<T>?, defValue: Boolean = DEF_BOOL_VALUE): Boolean {
        return if (variable != null) {
            if (variable.value() is Boolean) variable.value() as Boolean else variable.defaultValue() as Boolean
        } else {
            defValue
        }
    }

    fun <T> getDouble(variable: Var<T>?, defValue: Double = DEF_DOUBLE_VALUE): Double {
        return if (variable != null) {
            if (variable.value() is Double) variable.value() as Double else variable.defaultValue() as Double
        } else {
            defValue
        }
    }

    fun <T> getFloat(variable: Var<T>?, defValue: Float = DEF_FLOAT_VALUE): Float {
        return if (variable != null) {
            if (variable.value() is Float) variable.value() as Float else variable.defaultValue() as Float
        } else {
            defValue
        }
    }

    fun <T> getInt(variable: Var<T>?, defValue: Int = DEF_INT_VALUE): Int {
        return if (variable != null) {
            if (variable.value() is Int) variable.value() as Int else variable.defaultValue() as Int
        } else {
            defValue
        }
    }

    fun <T> getLong(variable: Var<T>?, defValue: Long = DEF_LONG_VALUE): Long {
        return if (variable != null) {
            if (variable.value() is Long) variable.value() as Long else variable.defaultValue() as Long
        } else {
            defValue
        }
    }

    fun <T> getString(variable: Var<T>?, defValue: String = DEF_STRING_VALUE): String {
        return if (variable != null) {
            if (variable.value() is String) variable.value() as String else variable.defaultValue() as String
        } else {
            defValue
        }
    }
}
