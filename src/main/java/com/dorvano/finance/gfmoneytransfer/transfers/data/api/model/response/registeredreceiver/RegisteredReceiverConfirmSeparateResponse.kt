/*
 * Declares an empty response type with no fields, so it carries no data.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

class RegisteredReceiverConfirmSeparateResponse
