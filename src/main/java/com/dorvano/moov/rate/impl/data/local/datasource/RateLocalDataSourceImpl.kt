/*
 * Persists the rating outcome through MoovRateMainHelper by writing a marker string under a fixed
 * key.
 */
package com.dorvano.moov.rate.impl.data.local.datasource

import com.dorvano.moov.rate.shared.MoovRateMainHelper
import javax.inject.Inject

class RateLocalDataSourceImpl @Inject constructor(
    private val moovRateMainHelper: MoovRateMainHelper
) : RateLocalDataSource {

    override fun saveRateSuccess(isSuccess: Boolean) {
        moovRateMainHelper.putString(
            "RateSuccess",
            if (isSuccess) "RateSuccess" else null
        )
    }
}
