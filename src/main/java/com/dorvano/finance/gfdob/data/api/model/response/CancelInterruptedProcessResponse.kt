/*
 * Empty response type for cancelling an interrupted process, with no fields.
 */
package com.dorvano.finance.gfdob.data.api.model.response

class CancelInterruptedProcessResponse
