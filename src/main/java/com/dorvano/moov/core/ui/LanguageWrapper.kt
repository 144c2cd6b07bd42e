/*
 * Builds a context whose resources resolve against one chosen locale, and as a side effect makes
 * that locale the process default.
 */
package com.dorvano.moov.core.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

internal fun createLocalizedContext(context: Context?, newLocale: Locale?): ContextWrapper {
    val config = Configuration()
    config.setLocale(newLocale)

    val localeList = LocaleList(newLocale)
    // Changes the default locale list for the whole process, not just for the returned context.
    LocaleList.setDefault(localeList)
    config.setLocales(localeList)

    // A null context gives a wrapper with a null base.
    return ContextWrapper(context?.createConfigurationContext(config))
}

/**
 * The receiver form of createLocalizedContext, as attachBaseContext overrides call it.
 */
@JvmName("createLocalizedContextOf")
internal fun Context.createLocalizedContext(newLocale: Locale?): ContextWrapper =
    createLocalizedContext(this, newLocale)
