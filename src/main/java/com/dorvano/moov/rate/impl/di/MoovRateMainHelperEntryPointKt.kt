/*
 * Fetches MoovRateMainHelper via the entry point from the application component, reached from
 * whatever Context is passed in.
 */
package com.dorvano.moov.rate.impl.di

import android.content.Context
import com.dorvano.moov.rate.shared.MoovRateMainHelper
import dagger.hilt.android.EntryPointAccessors

fun getMoovRateMainHelper(context: Context): MoovRateMainHelper =
    EntryPointAccessors.fromApplication(context, MoovRateMainHelperEntryPoint::class.java).moovRateMainHelper
