/*
 * An immutable snapshot of the credit card application screen: its current stage and titles, the
 * options the user picked and the typed income, message box styling, and the init and scoring
 * models. Because every field has a default, a no-argument instance means the START stage with
 * nothing chosen and a progress-button style.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.CreditCardApplicationInitModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationScoring.ScoringModel

/**
 * As a data class, copy() can change chosen fields and keep the rest. Equality compares every
 * field. Null selections and models mean nothing is set yet.
 */
data class CCApplicationUiState(
    val screenState: CreditCardApplicationState = CreditCardApplicationState.START,
    val toolbarTitle: String? = null,
    val subTitle: String? = null,

    val worksStatusSelect: KeyValuePair? = null,
    val occupationSelect: KeyValuePair? = null,
    val companyNameSelect: KeyValuePair? = null,
    val schoolIdSelect: KeyValuePair? = null,
    val schoolGradeSelect: KeyValuePair? = null,
    val riskySectorSelect: KeyValuePair? = null,
    val totalIncome: String? = null,

    val description: String? = null,
    val infoButtonEnable: Boolean = false,
    val scoringScreenOpened: Boolean = false,
    val messageBoxActionUIStyle: MessageBoxActionUIStyle = MessageBoxActionUIStyle.PROGRESS_BUTTON,

    val creditCardApplicationInitModel: CreditCardApplicationInitModel? = null,
    val creditCardApplicationScoringModel: ScoringModel? = null,
)
