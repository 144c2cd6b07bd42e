/*
 * Gives names to the integer codes zero through five for profile summary sections.
 */
package com.dorvano.getirjobs.domain.model.profile

/**
 * Kept only in source and dropped at compile time, so only the constants remain usable.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class JobsProfileSummaryType {
  companion object {
    const val EXPERIENCE = 0
    const val EDUCATION = 1
    const val LANGUAGE = 2
    const val CERTIFICATE = 3
    const val SKILL = 4
    const val RESUME = 5
  }
}
