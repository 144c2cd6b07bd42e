/*
 * Holds state for the calculation screen. Navigation arguments read from the saved state handle
 * set the first selected tab and a fixed source value. The enabled, loading and selected-tab
 * values live in Compose state, so composables that read them recompose when they change.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@Stable
@HiltViewModel
class CalculationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    val args = CalculationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * A missing or non-numeric tabIndex falls back to tab 0, so "2" gives 2 and "x" gives 0.
     */
    private val selectedIndex: MutableIntState = mutableIntStateOf(args.tabIndex?.toIntOrNull() ?: 0)
    private val source = args.showOnly
    private val enabled: MutableState<Boolean> = mutableStateOf(true)
    private val loading: MutableState<Boolean> = mutableStateOf(false)

    fun setEnabled(value: Boolean) { enabled.value = value }
    fun setSelectedIndex(index: Int) { selectedIndex.intValue = index }
    fun setLoading(value: Boolean) { loading.value = value }

    fun isEnabled(): Boolean = enabled.value
    fun getSource(): String? = source
    fun getSelectedIndex(): Int = selectedIndex.intValue
    fun isLoading(): Boolean = loading.value
}
