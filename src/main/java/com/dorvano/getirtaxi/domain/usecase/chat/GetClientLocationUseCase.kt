package com.dorvano.getirtaxi.domain.usecase.chat

import com.dorvano.getirtaxi.data.model.request.chat.Location

interface GetClientLocationUseCase {
    fun execute(): Location
}
