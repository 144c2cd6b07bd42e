/*
 * Converts a SWIFT fee calculation response into its model. The fee amount and currency fields
 * pass through unchanged. The fee account and currency lists are mapped element by element through
 * the shared AccountMapper and CurrencyMapper, and the selected fee account goes through
 * AccountMapper as well. Any nested value that is null stays null, so callers see null rather than
 * empty lists.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AccountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.CurrencyMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftCalculateProcessFeeResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftCalculateProcessFeeModel

object SwiftCalculateProcessFeeMapper: GFMapper<SwiftCalculateProcessFeeResponse, SwiftCalculateProcessFeeModel> {
    override fun map(response: SwiftCalculateProcessFeeResponse): SwiftCalculateProcessFeeModel {
        // The arguments are positional and must follow the order of
        // SwiftCalculateProcessFeeModel's parameters. feeAccounts and selectedFeeAccount both map
        // to the account type.
        return SwiftCalculateProcessFeeModel(
            response.fee,
            response.currencyCode,
            response.currencySymbol,
            response.feeAccounts?.map { response ->
                AccountMapper.map(response)
            },
            response.feeCurrencyList?.map { response ->
                CurrencyMapper.map(response)
            },
            response.selectedFeeAccount?.let { response -> AccountMapper.map(response) }
        )
    }
}
