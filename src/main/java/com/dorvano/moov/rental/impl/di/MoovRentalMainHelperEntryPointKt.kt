/*
 * Fetches the helper from the application's Hilt component for callers that hold only a Context;
 * any Context works, because the lookup goes through its application.
 */
package com.dorvano.moov.rental.impl.di

import android.content.Context
import com.dorvano.moov.rental.shared.MoovRentalMainHelper
import dagger.hilt.android.EntryPointAccessors

fun getRentalMainHelper(context: Context): MoovRentalMainHelper {
    val entryPoint = EntryPointAccessors.fromApplication(
        context,
        MoovRentalMainHelperEntryPoint::class.java
    )
    return entryPoint.moovRentalMainHelper()
}
