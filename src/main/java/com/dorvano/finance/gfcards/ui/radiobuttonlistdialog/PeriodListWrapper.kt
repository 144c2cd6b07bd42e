/*
 * Carries an optional list of period dates as a GFNavigationWrapper, null when none is given.
 */
package com.dorvano.finance.gfcards.ui.radiobuttonlistdialog

import com.dorvano.finance.gfcards.GFNavigationWrapper
import com.dorvano.finance.gfcards.data.api.model.statements.PeriodDate

internal data class PeriodListWrapper(val list: List<PeriodDate>? = null): GFNavigationWrapper
