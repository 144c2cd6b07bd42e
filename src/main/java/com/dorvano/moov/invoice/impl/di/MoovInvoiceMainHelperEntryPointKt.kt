/*
 * Fetches MoovInvoiceMainHelper from the application's Hilt component through the entry point; any
 * Context works, since only its application context is used.
 */
package com.dorvano.moov.invoice.impl.di

import android.content.Context
import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper
import dagger.hilt.android.EntryPointAccessors

fun getMainHelper(context: Context): MoovInvoiceMainHelper {
    return EntryPointAccessors.fromApplication(
        context,
        MoovInvoiceMainHelperEntryPoint::class.java
    ).moovInvoiceMainHelper()
}
