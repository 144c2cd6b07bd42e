/*
 * Gets MoovHistoryMainHelper from the application-level Hilt component through the entry point.
 * fromApplication takes the application from the given context, so any Context works.
 */
@file:JvmName("MoovHistoryMainHelperEntryPointKt")

package com.dorvano.moov.history.impl.di

import android.content.Context
import com.dorvano.moov.history.shared.MoovHistoryMainHelper
import dagger.hilt.android.EntryPointAccessors

public fun getMainHelperFromContext(context: Context): MoovHistoryMainHelper =
    EntryPointAccessors.fromApplication(
        context,
        MoovHistoryMainHelperEntryPoint::class.java
    ).moovHistoryMainHelper()
