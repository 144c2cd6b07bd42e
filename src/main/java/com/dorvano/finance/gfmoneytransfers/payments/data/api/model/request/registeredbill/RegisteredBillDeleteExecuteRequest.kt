/*
 * Request type with no properties, so it carries no data of its own.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill

class RegisteredBillDeleteExecuteRequest
