/*
 * Lets the product account fragment reset the session by delegating to the injected
 * SessionManager, without reaching for the manager directly.
 */
package com.dorvano.finance.gfdob.presentation.products.account

import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@Deprecated("REMOVE")
@HiltViewModel
class ProductAccountViewModel @Inject constructor(private val sessionManager: SessionManager) : GFBaseViewModel() {

    fun clearSession() {
        sessionManager.resetSession()
    }
}
