/*
 * Declares one suspending completion step that takes no input and returns no result.
 */
package com.dorvano.finance.gflogin.domain.repository.legacy

interface CompleteGenericRepository {
    suspend fun complete()
}
