/*
 * Wraps the repeat-process data source so that each emission of its init call is converted through
 * RepeatProcessInitMapper into a GFData holding a list of Uri values.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.repository

import android.net.Uri
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.extensions.requireData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.request.RepeatProcessRequest
import com.dorvano.finance.gfmoneytransfer.common.data.datasource.RepeatProcessDataSource
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.RepeatProcessInitMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.repository.RepeatProcessRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RepeatProcessRepositoryImpl @Inject constructor(
    private val dataSource: RepeatProcessDataSource,
) : RepeatProcessRepository {

    override fun fetchRepeatProcess(request: RepeatProcessRequest): Flow<GFData<List<Uri>>> {
        // mapRemoteData with RepeatProcessInitMapper turns each raw response into GFData of a Uri
        // list, and requireData is applied afterward to the whole mapped flow rather than to each
        // item inside the map.
        return dataSource.init(request).map {
            it.mapRemoteData(RepeatProcessInitMapper)
        }.requireData()
    }
}
