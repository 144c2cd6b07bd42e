/*
 * Fetches the current client from the client repository and wraps it as a success result.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.ClientBO
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetClientUseCase @Inject constructor(
    private val repository: ClientRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, ClientBO>(dispatcher) {

    /**
     * Only a success is produced here. Any exception from getClient leaves this method unwrapped,
     * so handling it rests with the caller or the base class.
     */
    override suspend fun getExecutable(params: Unit): Resource<ClientBO> {
        return Resource.Success(repository.getClient())
    }
}
