/*
 * Declares a request class with no properties or JSON name mappings.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts

class BetweenAccountsExecuteRequest
