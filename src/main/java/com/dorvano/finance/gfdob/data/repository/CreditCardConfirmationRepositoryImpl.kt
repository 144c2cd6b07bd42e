/*
 * Adapts the credit-card confirmation data source to the domain repository. Each request object is
 * passed through unchanged, and each emission of the returned flow is converted with its own
 * mapper. No state is kept between calls, so the two methods can be called in any order.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.ApplicationBeforeLksRequest
import com.dorvano.finance.gfdob.data.api.model.request.ConfirmOfferRequest
import com.dorvano.finance.gfdob.data.datasource.CreditCardConfirmationDataSource
import com.dorvano.finance.gfdob.domain.mapper.ApplicationBeforeLksMapper
import com.dorvano.finance.gfdob.domain.mapper.ConfirmOfferMapper
import com.dorvano.finance.gfdob.domain.model.ApplicationBeforeLksModel
import com.dorvano.finance.gfdob.domain.model.ConfirmOfferModel
import com.dorvano.finance.gfdob.domain.repository.CreditCardConfirmationRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class CreditCardConfirmationRepositoryImpl @Inject constructor(
    private val dataSource: CreditCardConfirmationDataSource
) : CreditCardConfirmationRepository {

    /**
     * The request goes to the data source unchanged. Each emitted response is mapped with
     * ConfirmOfferMapper only as the flow is collected.
     */
    override fun confirmOffer(request: ConfirmOfferRequest): Flow<GFData<ConfirmOfferModel>> =
        dataSource.confirmOffer(request).map { it.mapRemoteData(ConfirmOfferMapper) }

    /**
     * Follows the same pattern as confirmOffer: the request is forwarded unchanged, and each
     * emission is converted with ApplicationBeforeLksMapper.
     */
    override fun fetchApplicationBeforeLks(request: ApplicationBeforeLksRequest): Flow<GFData<ApplicationBeforeLksModel>> =
        dataSource.applicationBeforeLks(request).map { it.mapRemoteData(ApplicationBeforeLksMapper) }
}
