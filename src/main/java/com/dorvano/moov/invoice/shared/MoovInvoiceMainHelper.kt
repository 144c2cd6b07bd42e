/*
 * Gives the invoice module app-level navigation, naming, splash and locale values.
 */
package com.dorvano.moov.invoice.shared

import java.util.Locale

interface MoovInvoiceMainHelper {
    fun getNavigationItems(): List<Any>
    val appName: String
    val splashActivityClass: Class<*>
    val locale: Locale
}
