package com.dorvano.moov.history.impl.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvano.moov.core.ui.component.InfoContainer
import com.dorvano.moov.history.impl.R

/**
 * Card payment section content; shows the debit card info only when [showInfo] is true.
 */
internal val debitCardInfoContent: @Composable ColumnScope.(Boolean) -> Unit = { showInfo ->
	if (showInfo) {
		// Nothing is emitted when showInfo is false, so the surrounding column lays out without
		// this container.
		InfoContainer(
			body = stringResource(id = R.string.moov_checkout_debit_card_info_popup_message),
		)
	}
}
