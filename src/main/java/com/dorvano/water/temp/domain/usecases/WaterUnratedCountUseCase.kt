package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.temp.domain.mapper.home.WaterUnratedCountDataMapper
import com.dorvano.water.temp.domain.model.home.WaterUnratedCountUIModel
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterUnratedCountUseCase @Inject constructor(
    private val repository: WaterHomeRepository,
    private val mapper: WaterUnratedCountDataMapper,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, WaterUnratedCountUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<WaterUnratedCountUIModel> {
        return when (val result = repository.getUnratedCount()) {
            // The mapper turns a missing body or missing counts into zeros.
            is Resource.Success -> Resource.Success(mapper.mapToUIModel(result.value?.data))
            is Resource.Failure -> Resource.Failure(result.exception)
        }
    }
}
