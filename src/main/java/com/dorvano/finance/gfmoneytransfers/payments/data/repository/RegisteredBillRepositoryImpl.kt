/*
 * Adapts the registered-bill data source to the domain repository contract. Each method passes its
 * request unchanged to one data-source call and converts every value the returned flow emits into
 * a domain model using a mapper object through mapRemoteData. No state is kept besides the
 * injected data source, and no call order is enforced here, so any sequencing between these
 * operations is left to callers.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDeleteConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDeleteExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDetailRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname.RegisteredBillExecuteNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname.RegisteredBillInitNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.RegisteredBillDataSource
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.registeredbill.RegisteredBillDeleteConfirmMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.registeredbill.RegisteredBillDeleteExecuteMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.registeredbill.RegisteredBillDetailMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.registeredbill.RegisteredBillInitNicknameMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteExecuteModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDetailModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillInitNicknameModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.RegisteredBillRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Built by the dependency injector through the Inject constructor; dataSource is a public
 * property, so other code holding this repository can reach it directly.
 */
class RegisteredBillRepositoryImpl @Inject constructor(
    val dataSource: RegisteredBillDataSource,
) : RegisteredBillRepository {

    /**
     * Flow.map is lazy, so the mapper runs for each emitted remote result only when the returned
     * flow is collected, not when this method is called.
     */
    override fun confirmRegisteredBillDelete(request: RegisteredBillDeleteConfirmRequest): Flow<GFData<RegisteredBillDeleteConfirmModel>> {
        return dataSource.deleteConfirm(request).map { remoteData ->
            remoteData.mapRemoteData(RegisteredBillDeleteConfirmMapper)
        }
    }

    /**
     * Follows the same forward-then-map pattern, pairing the detail call with
     * RegisteredBillDetailMapper to produce RegisteredBillDetailModel values.
     */
    override fun getRegisteredBillDetail(request: RegisteredBillDetailRequest): Flow<GFData<RegisteredBillDetailModel>> {
        return dataSource.detail(request).map { remoteData ->
            remoteData.mapRemoteData(RegisteredBillDetailMapper)
        }
    }

    /**
     * Uses a different request type and mapper from confirmRegisteredBillDelete, so the two delete
     * steps stay separate calls with separate result models.
     */
    override fun executeRegisteredBillDelete(request: RegisteredBillDeleteExecuteRequest): Flow<GFData<RegisteredBillDeleteExecuteModel>> {
        return dataSource.deleteExecute(request).map { remoteData ->
            remoteData.mapRemoteData(RegisteredBillDeleteExecuteMapper)
        }
    }

    /**
     * Maps with the shared SuccessMapper, so callers get a generic SuccessModel rather than a
     * model specific to registered bills.
     */
    override fun executeRegisteredBillNickname(request: RegisteredBillExecuteNicknameRequest): Flow<GFData<SuccessModel>> {
        return dataSource.executeNickname(request).map { remoteData ->
            remoteData.mapRemoteData(SuccessMapper)
        }
    }

    /**
     * Unlike the nickname execute call, this maps to its own RegisteredBillInitNicknameModel
     * through RegisteredBillInitNicknameMapper.
     */
    override fun initRegisteredBillNickname(request: RegisteredBillInitNicknameRequest): Flow<GFData<RegisteredBillInitNicknameModel>> {
        return dataSource.initNickname(request).map { remoteData ->
            remoteData.mapRemoteData(RegisteredBillInitNicknameMapper)
        }
    }
}
