/*
 * Declares no properties; an instance holds no request data of its own.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift

class SwiftBankCodesRequest
