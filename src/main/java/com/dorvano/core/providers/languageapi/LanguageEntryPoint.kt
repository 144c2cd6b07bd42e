/*
 * Fetches the singleton LanguageHelper through its Hilt entry point using the given context's
 * application, so code outside injection can use it.
 */
package com.dorvano.core.providers.languageapi

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

fun getLanguageHelper(context: Context): LanguageHelper {
    return EntryPointAccessors.fromApplication(context, LanguageHelperEntryPoint::class.java).getLanguageHelper()
}
