/*
 * Supplies currency rate lists and announcements, each as a Flow of GFData.
 */
package com.dorvano.finance.fx.domain.repository

import com.dorvano.finance.fx.domain.model.CurrencyRateListModel
import com.dorvano.finance.fx.domain.model.enums.RatesOpeningType
import com.dorvano.finance.fx.ui.model.rates.AnnouncementModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface RatesRepository {
    /**
     * The opening type selects which rate list is requested, so callers must pass where the screen
     * was opened from.
     */
    fun getCurrencyRates(ratesOpeningType: RatesOpeningType): Flow<GFData<CurrencyRateListModel>>
    fun getAnnouncements():Flow<GFData<AnnouncementModel>>
}
