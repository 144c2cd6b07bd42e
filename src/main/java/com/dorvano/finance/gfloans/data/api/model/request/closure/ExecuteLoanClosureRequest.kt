/*
 * Request type for executing a loan closure; it declares no fields.
 */
package com.dorvano.finance.gfloans.data.api.model.request.closure

class ExecuteLoanClosureRequest
