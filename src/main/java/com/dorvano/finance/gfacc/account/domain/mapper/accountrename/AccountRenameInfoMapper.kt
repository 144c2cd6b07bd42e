/*
 * Converts a rename-info response into its domain model by copying the account title and turning
 * each key/value entry into a KeyValueModel.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountrename

import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameInfoResponse
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.KeyValueModel
import com.dorvano.finance.gfacc.account.domain.model.threedot.AccountRenameInfoModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

object AccountRenameInfoMapper: GFMapper<AccountRenameInfoResponse, AccountRenameInfoModel> {
    override fun map(response: AccountRenameInfoResponse): AccountRenameInfoModel {
        return AccountRenameInfoModel(
            accountTitle = response.accountTitle,
            keyValueList = response.keyValueList?.map {
                // A null keyValueList stays null rather than becoming empty. Entries keep their
                // order, and key and value are copied without defaults.
                KeyValueModel(
                    key = it.key,
                    value = it.value
                )
            },
        )
    }
}
