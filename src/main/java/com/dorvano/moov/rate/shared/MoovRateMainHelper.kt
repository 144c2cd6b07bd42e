/*
 * Supplies a locale, pending items, a session token and keyed string writes.
 */
package com.dorvano.moov.rate.shared

import java.util.Locale

interface MoovRateMainHelper {
  fun getLocale(): Locale
  fun getPendingItems(): List<Any>
  fun getSessionToken(): String
  fun putString(key: String, value: String?)

  /**
   * The empty companion lets extension members hang off the interface name.
   */
  companion object
}
