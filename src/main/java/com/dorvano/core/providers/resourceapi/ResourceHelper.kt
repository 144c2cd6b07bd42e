/*
 * Declares lookups of localized strings, formatted strings, drawable ids and string arrays, either
 * by resource id or by resource name.
 */
package com.dorvano.core.providers.resourceapi

interface ResourceHelper {

    fun getFormattedString(resourceId: Int, vararg params: Any): String

    fun getString(resourceId: Int): String

    fun getStringByName(resourceName: String): String

    fun getFormattedStringByName(resourceName: String, vararg params: Any): String

    fun getDrawableId(resourceName: String): Int

    fun getStringArray2(resourceName: String): Array<String>
}
