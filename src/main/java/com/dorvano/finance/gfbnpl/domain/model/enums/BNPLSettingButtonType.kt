/*
 * Names the two controls a setting row can show, with a lenient text lookup.
 */
package com.dorvano.finance.gfbnpl.domain.model.enums

enum class BNPLSettingButtonType {
  TOGGLE,
  NAVIGATION;

  companion object {
    /**
     * Matches exact, case-sensitive text; null or unknown input gives null instead of throwing.
     */
    fun fromValue(value: String?): BNPLSettingButtonType? {
      return when (value) {
        "TOGGLE" -> TOGGLE
        "NAVIGATION" -> NAVIGATION
        else -> null
      }
    }
  }
}
