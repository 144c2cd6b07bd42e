/*
 * Exposes a stored user id, segments and activation variables as flows; only the id and variables
 * have setters.
 */
package com.dorvano.ab_tool.internal.data.local

import com.dorvano.ab_tool.internal.data.model.ActivationResultDto
import kotlinx.coroutines.flow.Flow

interface LocalRepository {

    val userId: Flow<String?>
    val userSegments: Flow<List<Int>>
    val variables: Flow<ActivationResultDto>
    suspend fun setUserId(userId: String)
    suspend fun setVariables(variables: ActivationResultDto)
}
