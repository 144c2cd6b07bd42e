/*
 * Fixes the JVM class name for this top-level function, which reads the helper through the entry
 * point from the application component reached from any Context.
 */
@file:JvmName("MoovCheckoutMainHelperEntryPointKt")

package com.dorvano.moov.checkout.impl.di

import android.content.Context
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper
import dagger.hilt.android.EntryPointAccessors

internal fun getMainHelper(context: Context): MoovCheckoutMainHelper {
    return EntryPointAccessors
        .fromApplication(context, MoovCheckoutMainHelperEntryPoint::class.java).mainHelper()
}
