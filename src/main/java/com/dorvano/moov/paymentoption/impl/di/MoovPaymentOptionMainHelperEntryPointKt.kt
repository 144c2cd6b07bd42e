/*
 * Looks up the main helper from the application's singleton Hilt component, for callers that hold
 * only a Context.
 */
@file:JvmName("MoovPaymentOptionMainHelperEntryPointKt")

package com.dorvano.moov.paymentoption.impl.di

import android.content.Context
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper
import dagger.hilt.android.EntryPointAccessors

internal fun resolveMainHelper(context: Context): MoovPaymentOptionMainHelper {
    // fromApplication uses the context's application, so an Activity or any other Context works
    // here.
    val entryPoint = EntryPointAccessors.fromApplication(
        context,
        MoovPaymentOptionMainHelperEntryPoint::class.java
    )
    return entryPoint.moovPaymentOptionMainHelper()
}
