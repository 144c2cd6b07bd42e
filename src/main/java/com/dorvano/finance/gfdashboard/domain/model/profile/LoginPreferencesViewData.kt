package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable

@Stable
data class LoginPreferencesViewData(
    val loginTypeList: List<LoginTypeItem>,
    val durationList: List<DurationItem>?,
    val initialLoginType: LoginTypeItem?,
    val initialDurationItem: DurationItem?,
    val selectedDurationItem: DurationItem?
) {
    // Falls back to the list's last item when none is selected.
    fun getDefaultLoginType(): LoginTypeItem {
        // An empty loginTypeList makes last() throw NoSuchElementException, so the list must be
        // non-empty.
        return loginTypeList.firstOrNull { it.selected } ?: loginTypeList.last()
    }
}
