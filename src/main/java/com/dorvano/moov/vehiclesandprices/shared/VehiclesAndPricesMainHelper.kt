/*
 * Supplies a base URL, a locale, an item list and a splash activity class.
 */
package com.dorvano.moov.vehiclesandprices.shared

import java.util.Locale

interface VehiclesAndPricesMainHelper {
    val baseUrl: String

    val locale: Locale

    val items: List<Any>

    val splashActivityClass: Class<*>
}
