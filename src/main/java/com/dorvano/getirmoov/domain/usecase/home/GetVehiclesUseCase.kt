package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.getirmoov.domain.mapper.MoovVehicleCollectionItemUIMapper
import com.dorvano.getirmoov.domain.mapper.MoovVehicleForMapUIMapper
import com.dorvano.getirmoov.domain.repository.MoovRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Written from GetVehiclesUseCase_Factory: the constructor only. No file in the tree calls a member
 * of it yet (its caller, MoovHomeViewModel, had none of its code left), so it holds no method.
 */
class GetVehiclesUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val collectionItemMapper: MoovVehicleCollectionItemUIMapper,
    private val forMapMapper: MoovVehicleForMapUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
)
