package com.dorvano.table.util

import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilTest {

    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun aReservationTimeInUtcShowsInTheDevicesZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"))
        assertEquals("14.02.2026 - 21:30", mapDateWithFormat("2026-02-14T18:30:00.000Z"))
        assertEquals("21:30", mapDateWithFormat("2026-02-14T18:30:00.000Z", "HH:mm"))
    }
}
