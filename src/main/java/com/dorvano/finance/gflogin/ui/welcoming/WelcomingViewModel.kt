/*
 * Holds a nullable string in a state flow that the class writes through setFromBnpl and others
 * read through fromBnpl.
 */
package com.dorvano.finance.gflogin.ui.welcoming

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class WelcomingViewModel @Inject constructor() : GFBaseViewModel() {

    /**
     * Starts as null until setFromBnpl is called, and only this class can write it.
     */
    private val _fromBnpl = MutableStateFlow<String?>(null)
    val fromBnpl: StateFlow<String?> = _fromBnpl.asStateFlow()

    fun setFromBnpl(isFromBNPL: String?) {
        _fromBnpl.value = isFromBNPL
    }
}
