/*
 * Builds a context wrapper whose configuration carries a single given locale, and also makes that
 * locale the process-wide default list.
 */
package com.dorvano.core.providers.languageapi

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

class LangContextWrapper(base: Context?) : ContextWrapper(base) {
    companion object {

        @JvmStatic
        fun wrapContext(context: Context?, newLocale: Locale?): ContextWrapper {
            var context = context

            val configuration = Configuration()
            configuration.setLocale(newLocale)

            val localeList = LocaleList(newLocale)
            // setDefault changes the default LocaleList for the whole process, not just the
            // returned context.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            // A null context stays null, which yields a ContextWrapper with no base.
            context = context?.createConfigurationContext(configuration)
            return ContextWrapper(context)
        }
    }
}
