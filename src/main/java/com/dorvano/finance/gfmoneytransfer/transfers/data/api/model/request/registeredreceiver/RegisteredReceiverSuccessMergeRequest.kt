/*
 * Declares no properties, so an instance carries no data of its own.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

class RegisteredReceiverSuccessMergeRequest
