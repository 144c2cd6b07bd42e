/*
 * Swaps time unit words inside a duration text for localized resource strings.
 */
package com.dorvano.getirtaxi.util.date

import com.dorvano.core.providers.resourceapi.ResourceHelper

object DateUtil {
    // Replaces Turkish and English time unit words with localized strings
    fun localizeTimeUnits(originalText: String?, resourceHelper: ResourceHelper) =
        originalText?.replace(" dakika", " " + resourceHelper.getStringByName("date_utils_min"))
            ?.replace(" saat", resourceHelper.getStringByName("date_utils_hour"))
            ?.replace(" g\u00fcn", resourceHelper.getStringByName("date_utils_day"))
            ?.replace(" mins", " " + resourceHelper.getStringByName("date_utils_min"))
            ?.replace(" min", " " + resourceHelper.getStringByName("date_utils_min"))
            ?.replace(" hours", resourceHelper.getStringByName("date_utils_hour"))
            ?.replace(" hour", resourceHelper.getStringByName("date_utils_hour"))
            ?.replace(" days", resourceHelper.getStringByName("date_utils_day"))
            ?.replace(" day", resourceHelper.getStringByName("date_utils_day"))
}
