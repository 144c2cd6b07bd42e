/*
 * Adapts the passbook remote data source to the domain repository: each method passes its request
 * to one data source call and maps every emitted response into GFData. Four of the five methods
 * convert their payload through mapRemoteData with a mapper object. The digital passbook fetch
 * builds its GFData by hand instead. No state is held between calls, and the returned flows only
 * transform what the data source emits.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.passbook.PickersRequest
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digital.DigitalPassbookRequest
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digitaloption.DigitalOptionRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountPassbookDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.passbook.AccountDigitalPassbookOptionMapper
import com.dorvano.finance.gfacc.account.domain.mapper.passbook.AccountPickersMapper
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.PickersResultModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountPassbookRepository
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountPassbookRepositoryImpl @Inject constructor(
	private val remoteDataSource: AccountPassbookDataSource
) : AccountPassbookRepository {

	override fun fetchDigitalPassbook(req: DigitalPassbookRequest): Flow<GFData<String>> {
		// The payload sits two levels deep, and orEmpty turns a missing value into an empty string
		// so the result is never null. messageBoxes stays null when the response has none;
		// otherwise each box is converted by MessageBoxMapper.
		return remoteDataSource.postAccountDigitalPassbook(req).map { dataResult ->
			GFData(
				data = dataResult.data.data.orEmpty(),
				messageBoxes = dataResult.messageBoxes?.map { messageBoxRes ->
					MessageBoxMapper.map(messageBoxRes)
				}
			)
		}
	}

	override fun fetchPassbookPickers(req: PickersRequest): Flow<GFData<PickersResultModel>> {
		// Picker responses go through the shared mapRemoteData path with AccountPickersMapper.
		return remoteDataSource.postAccountPickers(req).map { dataResult ->
			dataResult.mapRemoteData(AccountPickersMapper)
		}
	}

	override fun fetchDigitalOptionResult(req: DigitalOptionRequest): Flow<GFData<DigitalOptionResultModel>> {
		return remoteDataSource.postAccountDigitalPassbookConstants(req).map { dataResult ->
			dataResult.mapRemoteData(AccountDigitalPassbookOptionMapper)
		}
	}

	/**
	 * This takes the same request type and mapper as fetchDigitalOptionResult, so callers get the
	 * same model shape; only the data source call differs.
	 */
	override fun fetchDigitalOptionDetail(req: DigitalOptionRequest): Flow<GFData<DigitalOptionResultModel>> {
		return remoteDataSource.postAccountConfirmDigitalPassbookOption(req).map { dataResult ->
			dataResult.mapRemoteData(AccountDigitalPassbookOptionMapper)
		}
	}

	override fun fetchDigitalOptionSummary(req: DigitalOptionRequest): Flow<GFData<DigitalOptionResultModel>> {
		// This also uses AccountDigitalPassbookOptionMapper, so a change to that mapper affects
		// all three digital option methods.
		return remoteDataSource.postAccountUpdateDigitalPassbookOption(req).map { dataResult ->
			dataResult.mapRemoteData(AccountDigitalPassbookOptionMapper)
		}
	}
}
