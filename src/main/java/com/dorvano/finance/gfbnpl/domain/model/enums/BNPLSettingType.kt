/*
 * Names the two kinds of BNPL setting, and turns their exact names back into them.
 */
package com.dorvano.finance.gfbnpl.domain.model.enums

enum class BNPLSettingType {
  AUTOMATIC_LIMIT_INCREASE,
  COLLECTION_PREFERENCE;

  companion object {
    /**
     * The match is case-sensitive; null or any other text returns null rather than throwing.
     */
    fun fromValue(value: String?): BNPLSettingType? {
      return when (value) {
        "AUTOMATIC_LIMIT_INCREASE" -> AUTOMATIC_LIMIT_INCREASE
        "COLLECTION_PREFERENCE" -> COLLECTION_PREFERENCE
        else -> null
      }
    }
  }
}
