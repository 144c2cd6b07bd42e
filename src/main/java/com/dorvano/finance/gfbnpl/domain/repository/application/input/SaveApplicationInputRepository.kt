/*
 * Declares saving of application input: a SaveApplicationInputRequest goes in, and a Boolean
 * wrapped in GFData comes back through a Flow.
 */
package com.dorvano.finance.gfbnpl.domain.repository.application.input

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.input.SaveApplicationInputRequest

import kotlinx.coroutines.flow.Flow

interface SaveApplicationInputRepository {
    fun saveApplicationInput(request: SaveApplicationInputRequest): Flow<GFData<Boolean>>
}
