/*
 * Fetches MoovCleanMainHelper from the singleton component; any Context works, since
 * fromApplication uses its application context.
 */
package com.dorvano.moov.clean.impl.di

import android.content.Context
import com.dorvano.moov.clean.shared.MoovCleanMainHelper
import dagger.hilt.android.EntryPointAccessors

fun resolveMainHelper(context: Context): MoovCleanMainHelper {
    return EntryPointAccessors.fromApplication(
        context,
        MoovCleanMainHelperEntryPoint::class.java
    ).moovCleanMainHelper()
}
