/*
 * Holds either data or an error code; out T lets Error match any T.
 */
package com.dorvano.payment.bnpl.model

sealed class GetirBNPLResult<out T> {
  data class Success<T>(val data: T) : GetirBNPLResult<T>()

  data class Error(val errorCode: GetirBNPLExceptionCode) : GetirBNPLResult<Nothing>()
}
