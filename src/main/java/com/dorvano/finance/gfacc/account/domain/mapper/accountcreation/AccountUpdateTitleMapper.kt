/*
 * Wraps the update-title response's newTitleText in the model as newAccountTitleMessage, without
 * changing the text.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountcreation

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.updatetitle.AccountUpdateTitleResponse
import com.dorvano.finance.gfacc.account.domain.model.updatetitle.AccountUpdateTitleModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

object AccountUpdateTitleMapper : GFMapper<AccountUpdateTitleResponse, AccountUpdateTitleModel> {
    override fun map(response: AccountUpdateTitleResponse) = AccountUpdateTitleModel(
        newAccountTitleMessage = response.newTitleText
    )
}
