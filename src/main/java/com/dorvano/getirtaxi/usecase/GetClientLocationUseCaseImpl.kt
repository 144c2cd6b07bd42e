/*
 * Supplies the client's position as a chat Location by fetching the client from the repository and
 * copying its lat and lon in that order.
 */
package com.dorvano.getirtaxi.usecase

import com.dorvano.common.repository.ClientRepository
import com.dorvano.getirtaxi.data.model.request.chat.Location
import com.dorvano.getirtaxi.domain.usecase.chat.GetClientLocationUseCase
import javax.inject.Inject

class GetClientLocationUseCaseImpl @Inject constructor (
    private val clientRepository: ClientRepository
) : GetClientLocationUseCase {
    override fun execute(): Location = clientRepository.getClient().run { Location(lat, lon) }
}
