/*
 * Fieldless plain class, so instances hold no state and compare by identity.
 */
package com.dorvano.finance.gfloans.data.api.model.request.loan

class LoanListRequest
