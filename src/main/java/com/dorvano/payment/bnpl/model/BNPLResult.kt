/*
 * Wraps an SDK call's outcome: either a success body or the SDK's BNPL exception.
 */
package com.dorvano.payment.bnpl.model

import com.dorvano.finance.sdk.bnpl.exception.GFBNPLException

sealed class BNPLResult<T> {
  data class Success<R>(val body: R) : BNPLResult<R>()

  data class Error(val error: GFBNPLException) : BNPLResult<Nothing>()
}
