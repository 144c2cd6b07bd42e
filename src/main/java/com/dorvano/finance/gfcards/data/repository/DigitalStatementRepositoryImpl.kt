/*
 * Turns use-case parameters for the digital statement steps into API request objects, sends them
 * through the remote data source, and converts each wrapped response into a domain model. Each of
 * the accept, initialize and complete methods follows the same path: build the request, get a Flow
 * from the data source, then map every emission with mapRemoteData and a step-specific mapper. The
 * repository keeps no state between calls, so the order of the steps is left to its callers.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementInitializeRequest
import com.dorvano.finance.gfcards.data.datasource.DigitalStatementDataSource
import com.dorvano.finance.gfcards.domain.mapper.digitalStatement.DigitalStatementAcceptingMapper
import com.dorvano.finance.gfcards.domain.mapper.digitalStatement.DigitalStatementInitializeMapper
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementAcceptingModel
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementInitializeModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.DigitalStatementRepository
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementAcceptingUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementInitializeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The injected data source is the only dependency, and every method delegates its network call to
 * it.
 */
class DigitalStatementRepositoryImpl @Inject constructor(val remoteDataSource: DigitalStatementDataSource) :
    DigitalStatementRepository {
    override fun acceptDigitalStatement(request: DigitalStatementAcceptingUseCase.DigitalStatementAcceptingRequestParams): Flow<GFData<DigitalStatementAcceptingModel>> {
        // The arguments are passed by position, so their order must match the
        // DigitalStatementAcceptingRequest constructor: requestId, then selectedEmail, then
        // processType.
        return remoteDataSource.digitalStatementAccepting(
            DigitalStatementAcceptingRequest(
                request.requestId,
                request.selectedEmail,
                request.processType
            )
        )
            .map {
                // The mapping runs once for each GFData the data source emits, and only after the
                // returned flow is collected.
                it.mapRemoteData(DigitalStatementAcceptingMapper)
            }
    }

    override fun initializeDigitalStatement(request: DigitalStatementInitializeUseCase.DigitalStatementInitializeRequestParams): Flow<GFData<DigitalStatementInitializeModel>> {
        // Only the card identifier and card type are sent here, in that positional order.
        return remoteDataSource.digitalStatementInitialize(
            DigitalStatementInitializeRequest(
                request.cardId,
                request.cardType
            )
        )
            .map {
                it.mapRemoteData(DigitalStatementInitializeMapper)
            }
    }

    override fun completeDigitalStatement(request: DigitalStatementCompleteUseCase.DigitalStatementCompleteRequestParams): Flow<GFData<SuccessPageModel>> {
        // Completion sends only the requestId.
        return remoteDataSource.digitalStatementComplete(
            DigitalStatementCompleteRequest(
                request.requestId,
            )
        )
            .map {
                // The result is mapped to the shared SuccessPageModel rather than to a
                // statement-specific model.
                it.mapRemoteData(SuccessPageResponseMapper)
            }
    }
}
