/*
 * Builds a Context whose resources resolve for a chosen Locale and wraps it in a ContextWrapper.
 * The nullable entry point returns null when there is no base context.
 */
package com.dorvano.finance.gfcore.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

object LangContextWrapper {

    fun wrapContextOrNull(base: Context?, newLocale: Locale): ContextWrapper? {
        return base?.let { wrapContext(base, newLocale) }
    }

    fun wrapContext(base: Context, newLocale: Locale): ContextWrapper {
        val ctx: Context = createLocalizedContext(base, newLocale)
        return ContextWrapper(ctx)
    }

    fun createLocalizedContext(context: Context, locale: Locale): Context {
        // LocaleList.setDefault changes the process-wide default locale list. That side effect
        // reaches beyond the context returned here.
        val configuration: Configuration = context.resources.configuration.apply {
            setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            setLocales(localeList)
        }
        return context.createConfigurationContext(configuration)
    }
}
