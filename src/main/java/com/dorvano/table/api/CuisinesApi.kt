/*
 * One suspending call, taking no arguments, fetches the cuisines response.
 */
package com.dorvano.table.api

import com.dorvano.table.api.model.CuisinesResponse

interface CuisinesApi {
  suspend fun getCuisines(): CuisinesResponse
}
