package com.dorvano.finance.gfbnpl.domain.model.detail

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbnpl.domain.model.common.KeyValueModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.AccountConfirmationItem
import com.dorvano.finance.gfcomponents.components.account.confirmpage.ConfirmationActionButton
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * BNPLDetailModel
 *
 * Domain model used by the BNPL feature.
 * Carries communicationArea data.
 *
 * @property communicationArea Nested model list or object for this domain model.
 * @property statementDateList Nested model list or object for this domain model.
 * @property initialStatementDate Key/value model for this domain item.
 * @property sectionList Nested model list or object for this domain model.
 * @property statementButtonList Value of type
 * kotlin.collections.List<com.dorvano.finance.gfcomponents.components.account.confirmpage.ConfirmationActionButton>?.
 * @property title Localized text content.
 * @property list Value of type
 * kotlin.collections.List<com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData>?.
 * @property navigationButtonList Nested model list or object for this domain model.
 * @property accountNumber String field.
 */
@Stable
data class BNPLDetailModel(
    val communicationArea: GenericInfoModelViewData? = null,
    val statementDateList: List<KeyValueModel>? = null,
    val initialStatementDate: KeyValueModel? = null,
    val sectionList: List<AccountConfirmationItem>? = null,
    val statementButtonList: List<ConfirmationActionButton>? = null,
    val title: TextWrapper? = null,
    val list: List<GFCardTransactionItemData>? = null,
    val navigationButtonList: List<ConfirmationActionButton>? = null,
    val accountNumber: String? = null
)
