/*
 * Adapts a remote interest-calculation data source to the domain repository interface. Every
 * method calls one data source method and maps each emitted GFData through mapRemoteData with a
 * mapper object. This turns the remote response into a domain model while keeping the GFData
 * wrapper. Most methods come in pairs, one using the data source's DOB-suffixed call and one the
 * plain call, with each pair sharing a mapper and result type. The only state is the injected data
 * source, and no call order is needed.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants.InterestCalculationPageInfoRequest
import com.dorvano.finance.gfacc.account.data.datasource.InterestCalculationDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation.InterestCalculationConstantsMapper
import com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation.InterestEarnedMapper
import com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation.InterestIncomeCalculationResultMapper
import com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation.InterestRateAndLimitListMapper
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned.InterestEarnedRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome.InterestIncomeCalculationResultRequest
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestRateAndLimitResultModel
import com.dorvano.finance.gfacc.account.domain.repository.InterestCalculationRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationConstantsModel
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Built by constructor injection, and holds nothing but the data source, so separate calls share
 * no mutable state.
 */
class InterestCalculationRepositoryImpl @Inject constructor(
  private val remoteDataSource: InterestCalculationDataSource
) : InterestCalculationRepository {

  /**
   * Calls the plain constants endpoint. map is lazy, so the mapper runs once per emission only
   * while the returned flow is collected.
   */
  override fun fetchCalculationConstants(
    req: InterestCalculationPageInfoRequest
  ): Flow<GFData<AccInterestCalculationConstantsModel>> =
    remoteDataSource.fetchInterestCalculationConstants(req)
      .map { it.mapRemoteData(InterestCalculationConstantsMapper) }

  /**
   * Uses the same mapper as fetchCalculationConstants. Only the data source call differs,
   * so both variants must keep returning AccInterestCalculationConstantsModel.
   */
  override fun fetchCalculationPageInfo(
    req: InterestCalculationPageInfoRequest
  ): Flow<GFData<AccInterestCalculationConstantsModel>> =
    remoteDataSource.fetchInterestCalculationConstantsDOB(req)
      .map { it.mapRemoteData(InterestCalculationConstantsMapper) }

  /**
   * Calls the DOB list variant, while fetchInterestRateLimits below calls the plain list. Both
   * pass through the same mapper, so changing InterestRateAndLimitListMapper changes both results.
   */
  override fun fetchInterestRateAndLimit(): Flow<GFData<InterestRateAndLimitResultModel>> =
    remoteDataSource.fetchInterestRateAndLimitListDOB().map {
      it.mapRemoteData(InterestRateAndLimitListMapper)
    }

  override fun fetchInterestRateLimits(): Flow<GFData<InterestRateAndLimitResultModel>> =
    remoteDataSource.fetchInterestRateAndLimitList().map {
      it.mapRemoteData(InterestRateAndLimitListMapper)
    }

  /**
   * This and fetchInterestIncomeResult share one mapper and one result model.
   */
  override fun calculateInterestIncome(
    req: InterestIncomeCalculationResultRequest
  ): Flow<GFData<AccInterestCalculationResultModel>> =
    remoteDataSource.fetchInterestIncomeCalculationResult(req)
      .map { it.mapRemoteData(InterestIncomeCalculationResultMapper) }

  /**
   * The element type is a nullable AmountItem, so collectors must handle a success whose mapped
   * value is null.
   */
  override fun fetchInterestEarned(req: InterestEarnedRequest): Flow<GFData<AmountItem?>> =
    remoteDataSource.fetchInterestEarned(req).map { it.mapRemoteData(InterestEarnedMapper) }

  /**
   * Calls the DOB variant of the income calculation, with the same request type as
   * calculateInterestIncome.
   */
  override fun fetchInterestIncomeResult(
    req: InterestIncomeCalculationResultRequest
  ): Flow<GFData<AccInterestCalculationResultModel>> =
    remoteDataSource.fetchInterestIncomeCalculationResultDOB(req)
      .map { it.mapRemoteData(InterestIncomeCalculationResultMapper) }
}
