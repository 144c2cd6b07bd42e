/*
 * Turns remote datasource flows into domain-model flows for announcements and currency rates. Each
 * method maps every emission of a datasource flow through mapRemoteData with a mapper, giving
 * GFData values of the domain model. Currency rates come from one of two datasources, chosen on
 * each call by the opening type.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.fx.data.api.model.request.CurrencyRateListRequest
import com.dorvano.finance.fx.data.datasource.RatesDatasource
import com.dorvano.finance.fx.data.datasource.RatesPublicDatasource
import com.dorvano.finance.fx.domain.mapper.AnnouncementMapper
import com.dorvano.finance.fx.domain.mapper.CurrencyRateListMapper
import com.dorvano.finance.fx.domain.model.CurrencyRateListModel
import com.dorvano.finance.fx.domain.model.enums.RatesOpeningType
import com.dorvano.finance.fx.domain.repository.RatesRepository
import com.dorvano.finance.fx.ui.model.rates.AnnouncementModel
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance for the retained activity scope, so both datasources are shared by all
 * its consumers.
 */
@ActivityRetainedScoped
class RatesRepositoryImpl @Inject constructor(
    private val datasource: RatesDatasource,
    private val publicDatasource: RatesPublicDatasource,
) : RatesRepository {

    override fun getAnnouncements(): Flow<GFData<AnnouncementModel>> {
        return datasource.getAnnouncement().map { it.mapRemoteData(AnnouncementMapper) }
    }

    /**
     * The public branch sends the opening type's name as the only request field, while the
     * authenticated call takes no argument.
     */
    override fun getCurrencyRates(ratesOpeningType: RatesOpeningType): Flow<GFData<CurrencyRateListModel>> {
        // Some opening types use the authenticated datasource, the others the public one
        return if (RatesOpeningType.isAuthenticatedType(ratesOpeningType)) {
            datasource.getCurrencyRateList().map { it.mapRemoteData(CurrencyRateListMapper) }
        } else {
            val request = CurrencyRateListRequest(
                ratesOpeningType.name,
            )
            publicDatasource.getCurrencyRateList(request).map { it.mapRemoteData(CurrencyRateListMapper) }
        }
    }
}
