package com.dorvano.getirtaxi.util.date

import com.dorvano.core.providers.resourceapi.ResourceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateUtilTest {

    /** Answers each string by its resource name, in brackets. */
    private val names = object : ResourceHelper {
        override fun getFormattedString(resourceId: Int, vararg params: Any) = ""
        override fun getString(resourceId: Int) = ""
        override fun getStringByName(resourceName: String) = "<$resourceName>"
        override fun getFormattedStringByName(resourceName: String, vararg params: Any) = resourceName
        override fun getDrawableId(resourceName: String) = 0
        override fun getStringArray2(resourceName: String) = arrayOf<String>()
    }

    @Test
    fun etaUnitsInTurkishOrEnglishAreLocalizedWithoutAStrayPluralS() {
        assertEquals("5 <date_utils_min>", DateUtil.localizeTimeUnits("5 mins", names))
        assertEquals("12 <date_utils_min>", DateUtil.localizeTimeUnits("12 dakika", names))
        assertEquals("2<date_utils_day>", DateUtil.localizeTimeUnits("2 days", names))
        assertNull(DateUtil.localizeTimeUnits(null, names))
    }
}
