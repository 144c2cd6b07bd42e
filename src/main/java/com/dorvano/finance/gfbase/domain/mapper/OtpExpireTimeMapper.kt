/*
 * Turns a lifetime in seconds into an absolute expiry time on the elapsedRealtime clock.
 */
package com.dorvano.finance.gfbase.domain.mapper

import android.os.SystemClock

object OtpExpireTimeMapper : GFMapper<Int, Long> {

    /**
     * For example, 120 becomes now plus 120000 ms, and the Long multiply avoids Int overflow.
     */
    fun toExpireTime(response: Int): Long = (response * 1000L) + SystemClock.elapsedRealtime()

    override fun map(response: Int): Long = toExpireTime(response)
}
