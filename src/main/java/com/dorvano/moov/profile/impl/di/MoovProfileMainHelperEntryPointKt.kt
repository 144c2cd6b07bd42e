/*
 * Looks up MoovProfileMainHelper in the application-level Hilt graph from any Context.
 */
package com.dorvano.moov.profile.impl.di

import android.content.Context
import com.dorvano.moov.profile.shared.MoovProfileMainHelper
import dagger.hilt.android.EntryPointAccessors

/**
 * fromApplication goes through the application context, so any Context works, but the Hilt
 * application must already be set up.
 */
fun resolveMainHelper(context: Context): MoovProfileMainHelper {
    return EntryPointAccessors.fromApplication(
        context,
        MoovProfileMainHelperEntryPoint::class.java
    ).moovProfileMainHelper()
}
