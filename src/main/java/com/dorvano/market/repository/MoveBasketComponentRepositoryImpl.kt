/*
 * Converts the remote basket-diff summary for a source and destination address into a
 * BasketDiffSummaryEvent. The data source's NetworkResponse is branched three ways. A failure
 * becomes an Error carrying the network error code. A success with data is mapped to a
 * MoveBasketComponentBO. A success without data becomes an Error.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.core.domain.model.business.MoveBasketComponentBO
import com.dorvano.market.api.model.BasketDiffSummaryResponseModel
import com.dorvano.market.api.model.MoveBasketAddressInfo
import com.dorvano.market.data.remote.datasource.search.GetBasketDiffSummaryDataSource
import com.dorvano.market.domain.model.event.BasketDiffSummaryEvent
import javax.inject.Inject

class MoveBasketComponentRepositoryImpl @Inject constructor(private val basketDiffSummaryDataSource: GetBasketDiffSummaryDataSource) :
    MoveBasketComponentRepository {
    override suspend fun summarizeBasketDiff(
        source: MoveBasketAddressInfo,
        destination: MoveBasketAddressInfo
    ): BasketDiffSummaryEvent {
        return when (val response = basketDiffSummaryDataSource.getBasketDiffSummary(
            source,
            destination
        )) {
            is NetworkResponse.Failure -> {
                BasketDiffSummaryEvent.Error(response.error.code)
            }
            is NetworkResponse.Success -> {
                response.body.data?.let {
                    BasketDiffSummaryEvent.Success(it.toMoveBasketComponent())
                } ?: kotlin.run {
                    // A successful response can still lack data, so its result errorAction, which
                    // may itself be null, becomes the Error payload.
                    BasketDiffSummaryEvent.Error(response.body.result?.errorAction)
                }
            }
        }
    }

    /**
     * Missing fields get fallback values: texts become "", products become an empty list, and
     * either domain type becomes -1.
     */
    private fun BasketDiffSummaryResponseModel.toMoveBasketComponent() =
        MoveBasketComponentBO(
            title = this.componentMetaData?.title ?: "",
            subtitle = this.componentMetaData?.subtitle ?: "",
            products = this.products ?: emptyList(),
            buttonText = this.componentMetaData?.buttonText ?: "",
            sourceDomainType = this.sourceDomainType ?: -1,
            destinationDomainType = this.destinationDomainType ?: -1
        )
}
