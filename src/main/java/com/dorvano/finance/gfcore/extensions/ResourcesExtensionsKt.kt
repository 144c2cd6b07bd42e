/*
 * Reads the primary locale from the system-wide Resources configuration.
 */
package com.dorvano.finance.gfcore.extensions

import android.content.res.Resources
import java.util.Locale

val Resources.systemLocale: Locale
    get() {
        return Resources.getSystem().configuration.locales[0]!!

    }
