/*
 * Adapts three closure-related data source calls to the repository interface. Each method forwards
 * its request to one post call on the injected data source and maps every emitted remote value
 * through mapRemoteData with its own mapper. The methods share no state beyond the data source
 * reference and impose no call order, so each returned flow stands alone.
 */
package com.dorvano.finance.gfkmh.data.repository.closure

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfkmh.data.api.model.closure.close.KmhClosureCloseRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.confirmation.KmhClosureConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.constants.KmhClosureConstantsRequest
import com.dorvano.finance.gfkmh.data.datasource.closure.KmhClosureDataSource
import com.dorvano.finance.gfkmh.domain.mapper.closure.KmhClosureConstantsMapper
import com.dorvano.finance.gfkmh.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfkmh.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfkmh.domain.model.closure.KmhClosureConstantsModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.repository.closure.KmhClosureRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KmhClosureRepositoryImpl @Inject constructor(
  private val remoteDataSource: KmhClosureDataSource) : KmhClosureRepository {

  override fun getClosureConstants(request: KmhClosureConstantsRequest): Flow<GFData<KmhClosureConstantsModel>> {
    return remoteDataSource.postClosureConstants(request).map { remoteData ->
      remoteData.mapRemoteData(KmhClosureConstantsMapper)
    }
  }

  /**
   * The closing call's result is mapped by SuccessPageMapper into the generic SuccessModel, so
   * callers receive it in the shared success-page shape.
   */
  override fun closeAccount(request: KmhClosureCloseRequest): Flow<GFData<SuccessModel>> {
    return remoteDataSource.postClosureClose(request).map { remoteData ->
      remoteData.mapRemoteData(SuccessPageMapper)
    }
  }

  /**
   * ConfirmationDialogMapper produces GFAccountConfirmationViewData from the shared components
   * module, so this method hands callers view data directly instead of a closure-specific domain
   * model.
   */
  override fun confirmClosure(request: KmhClosureConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>> {
    return remoteDataSource.postClosureConfirmation(request).map { remoteData ->
      remoteData.mapRemoteData(ConfirmationDialogMapper)
    }
  }
}
