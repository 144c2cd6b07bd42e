/*
 * Exposes two KYC calls for the address page as flows of GFData domain models, taking each raw
 * result from AddressPageDataSource and converting it with its own mapper object.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.AcceptKycOptionsRequest
import com.dorvano.finance.gfdob.data.api.model.request.StartKycProcessRequest
import com.dorvano.finance.gfdob.data.datasource.AddressPageDataSource
import com.dorvano.finance.gfdob.domain.mapper.AcceptKycOptionsMapper
import com.dorvano.finance.gfdob.domain.mapper.StartKycProcessMapper
import com.dorvano.finance.gfdob.domain.model.AcceptKycOptionsModel
import com.dorvano.finance.gfdob.domain.model.StartKycProcessModel
import com.dorvano.finance.gfdob.domain.repository.AddressPageRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so it survives configuration changes
 * together with the data source it holds.
 */
@ActivityRetainedScoped
class AddressPageRepositoryImpl @Inject constructor(
	private val addressPageDataSource: AddressPageDataSource
) : AddressPageRepository {

	/**
	 * Each value the data source emits is converted separately through mapRemoteData with
	 * AcceptKycOptionsMapper, so the number and order of emissions stay the same.
	 */
	override fun acceptKycOptions(request: AcceptKycOptionsRequest): Flow<GFData<AcceptKycOptionsModel>> =
		addressPageDataSource.acceptKycOptions(request).map { it.mapRemoteData(AcceptKycOptionsMapper) }

	/**
	 * Follows the same pattern as acceptKycOptions, but delegates to the data source's startKyc
	 * and converts with StartKycProcessMapper.
	 */
	override fun startKycProcess(request: StartKycProcessRequest): Flow<GFData<StartKycProcessModel>> =
		addressPageDataSource.startKyc(request).map { it.mapRemoteData(StartKycProcessMapper) }
}
