/*
 * Declares a request type with no fields, members or constructor parameters.
 */
package com.dorvano.finance.gfloans.data.api.model.request.interimpayment

class LoanInterimExecuteRequest
