/*
 * Resolves app resources through a context that is built once, at construction, from the
 * application and the language helper's locale, so strings come out in that locale. Name-based
 * lookups first turn the name into an id with getIdentifier for the string, array or drawable
 * type, then read the resource by that id.
 */
package com.dorvano.core.providers.resourceimpl

import android.app.Application
import android.content.Context
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.resourceapi.ResourceHelper
import javax.inject.Inject

class ResourceHelperImpl @Inject constructor(application: Application, languageHelper: LanguageHelper) : ResourceHelper {
    /**
     * Assigned only in init and never cleared, which the non-null assertions below rely on.
     */
    private var context: Context? = null

    init {
        context = LangContextWrapper.wrapContext(application, languageHelper.locale)
    }

    override fun getFormattedString(resourceId: Int, vararg params: Any): String = context!!.resources.getString(resourceId, *params)

    /**
     * An unknown name resolves to id 0, and reading id 0 throws Resources.NotFoundException
     * instead of returning a fallback.
     */
    override fun getStringByName(resourceName: String): String = context!!.resources.getString(getStringId(resourceName))

    override fun getFormattedStringByName(resourceName: String, vararg params: Any): String =
        context!!.resources.getString(getStringId(resourceName), *params)

    override fun getDrawableId(resourceName: String): Int =
        try {
            // getIdentifier returns 0 for a missing name; -1 comes only from an exception.
            context!!.resources.getIdentifier(resourceName, "drawable", context!!.packageName)
        } catch (e: Exception) {
            -1
        }

    override fun getString(resourceId: Int): String = context!!.resources.getString(resourceId)

    override fun getStringArray2(resourceName: String): Array<String> {
        return context!!.resources.getStringArray(getArrayId(resourceName))
    }

    fun getStringId(resourceName: String?): Int {
        return try {
            context!!.resources.getIdentifier(resourceName, "string", context!!.packageName)
        } catch (e: Exception) {
            -1
        }
    }

    fun getArrayId(resourceName: String?): Int {
        return try {
            context!!.resources.getIdentifier(resourceName, "array", context!!.packageName)
        } catch (e: Exception) {
            -1
        }
    }
}
