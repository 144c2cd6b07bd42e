package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper

/**
 * No extra data mapping needed
 */
object ProfileLoginPreferencesUpdateMapper : GFMapper<Any?, Unit> {
    /**
     * Any response, null included, is discarded and maps to Unit.
     */
    override fun map(response: Any?) {}
}
