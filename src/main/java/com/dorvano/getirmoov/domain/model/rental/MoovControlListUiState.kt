/*
 * Holds the control-list screen state: agreement text, rows, checkbox state and whether a next
 * step was attempted.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovControlListUiState(
    val agreementText: String = "",
    val items: List<MoovControlListItemUiModel> = emptyList(),
    val isAgreementChecked: Boolean = false,
    val isNextAttempted: Boolean = false,
) : UIModel {
    /**
     * True only after an attempt with the box unchecked, e.g. attempted=true, checked=false gives
     * true; before any attempt it stays false.
     */
    val isAgreementError: Boolean
        get() = isNextAttempted && !isAgreementChecked
}
