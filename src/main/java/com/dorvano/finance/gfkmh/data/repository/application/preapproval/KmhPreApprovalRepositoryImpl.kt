/*
 * Turns the pre-approval response stream from the injected data source into domain values. The
 * request goes to getPreApproval as given, and each remote value is passed through mapRemoteData
 * with KmhPreApprovalMapper before it reaches callers of KmhPreApprovalRepository.
 */
package com.dorvano.finance.gfkmh.data.repository.application.preapproval

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.application.preapproval.KmhPreApprovalRequest
import com.dorvano.finance.gfkmh.data.datasource.application.preapproval.KmhPreApprovalDataSource
import com.dorvano.finance.gfkmh.domain.mapper.application.preapproval.KmhPreApprovalMapper
import com.dorvano.finance.gfkmh.domain.model.application.preapproval.KmhPreApprovalModel
import com.dorvano.finance.gfkmh.domain.repository.application.preapproval.KmhPreApprovalRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KmhPreApprovalRepositoryImpl @Inject constructor(
  private val remoteDataSource: KmhPreApprovalDataSource) : KmhPreApprovalRepository {

  override fun requestPreApproval(request: KmhPreApprovalRequest): Flow<GFData<KmhPreApprovalModel>> {
    // Flow.map is lazy, so the mapping runs only when the returned flow is collected, once for
    // each value the data source emits.
    return remoteDataSource.getPreApproval(request).map { remoteData ->
      remoteData.mapRemoteData(KmhPreApprovalMapper)
    }
  }
}
