/*
 * Gets the main helper through the application-level entry point, for callers that cannot use
 * constructor injection.
 */
package com.dorvano.moov.tutorial.impl.di

import android.content.Context
import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper
import dagger.hilt.android.EntryPointAccessors

fun resolveMainHelper(
    context: Context,
): MoovTutorialMainHelper {
    // Works with any passed context, since the application's component is used.
    return EntryPointAccessors.fromApplication(
        context,
        MoovTutorialMainHelperEntryPoint::class.java
    ).moovTutorialMainHelper()
}
