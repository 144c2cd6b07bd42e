/*
 * Adapts the SWIFT transfer data source to the domain repository interface. Each method passes its
 * request object unchanged to the matching data source method and runs every GFData value that
 * flow emits through mapRemoteData with an operation-specific mapper. The class holds no state
 * beyond the injected data source, so calls are independent of one another. It enforces no order
 * between steps such as init, process, confirm and execute; callers decide that. Results stay as
 * Flow, so each mapping runs only as values are collected.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftBankCodesRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftCalculateProcessFeeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftProcessRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftVerifyCodeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.SwiftDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift.SwiftBankCodesMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift.SwiftCalculateProcessFeeMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift.SwiftConfirmMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift.SwiftInitMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift.SwiftProcessMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift.SwiftVerifyCodeMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift.SwiftVerifyIbanMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftBankCodesModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftCalculateProcessFeeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftProcessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyCodeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyIbanModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data source is supplied by constructor injection and is the only dependency, so tests can
 * replace it to control every emitted value.
 */
class SwiftRepositoryImpl @Inject constructor(
    private val dataSource: SwiftDataSource,
) : SwiftRepository {

    /**
     * The fee result keeps the GFData wrapper, so callers receive whatever wrapper state
     * mapRemoteData produces rather than a bare model.
     */
    override fun calculateProcessFee(
        request: SwiftCalculateProcessFeeRequest
    ): Flow<GFData<SwiftCalculateProcessFeeModel>> =
        dataSource.calculateProcessFee(request).map { it.mapRemoteData(SwiftCalculateProcessFeeMapper) }

    /**
     * The map operator is applied per emission, so a data source flow that emits several values
     * yields the same number of mapped values.
     */
    override fun verifyCode(
        request: SwiftVerifyCodeRequest
    ): Flow<GFData<SwiftVerifyCodeModel>> =
        dataSource.verifyCode(request).map { it.mapRemoteData(SwiftVerifyCodeMapper) }

    /**
     * Uses the shared SuccessMapper and SuccessModel from the common module instead of a
     * SWIFT-specific mapper, so its result type matches other transfer kinds.
     */
    override fun execute(
        request: SwiftExecuteRequest
    ): Flow<GFData<SuccessModel>> =
        dataSource.execute(request).map { it.mapRemoteData(SuccessMapper) }

    /**
     * The request is passed through untouched, and no validation or defaulting happens at this
     * layer.
     */
    override fun init(
        request: SwiftInitRequest
    ): Flow<GFData<SwiftInitModel>> =
        dataSource.init(request).map { it.mapRemoteData(SwiftInitMapper) }

    /**
     * Same pattern as the other methods: the mapper is chosen statically here, and changing it
     * changes only this operation's domain output.
     */
    override fun process(
        request: SwiftProcessRequest
    ): Flow<GFData<SwiftProcessModel>> =
        dataSource.process(request).map { it.mapRemoteData(SwiftProcessMapper) }

    /**
     * The mapper object is passed to mapRemoteData by reference and is shared across all calls to
     * this method.
     */
    override fun verifyIban(
        request: SwiftVerifyIbanRequest
    ): Flow<GFData<SwiftVerifyIbanModel>> =
        dataSource.verifyIban(request).map { it.mapRemoteData(SwiftVerifyIbanMapper) }

    /**
     * The repository method name differs from the data source method it calls, bankSwiftCodes, so
     * a rename on either side must be matched here.
     */
    override fun bankCodes(
        request: SwiftBankCodesRequest
    ): Flow<GFData<SwiftBankCodesModel>> =
        dataSource.bankSwiftCodes(request).map { it.mapRemoteData(SwiftBankCodesMapper) }

    /**
     * Returns the common ConfirmModel but builds it with the SWIFT-specific SwiftConfirmMapper, so
     * the response shape is SWIFT-specific while the domain type is shared.
     */
    override fun confirm(
        request: SwiftConfirmRequest
    ): Flow<GFData<ConfirmModel>> =
        dataSource.confirm(request).map { it.mapRemoteData(SwiftConfirmMapper) }
}
