/*
 * Holds the target time and phone number taken from the screen's arguments, exposes them as
 * read-only flows, and on confirm stores the entered code in temporary storage before reporting
 * success through the inherited UI state. Until applyArguments runs, the flows hold 0 and null.
 */
package com.dorvano.finance.gflogin.ui.security.require.otp

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.manager.TempStorageId
import com.dorvano.finance.gfbase.manager.TempStorageManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gflogin.ui.security.require.base.BaseRequireViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OtpRequireViewModel @Inject constructor(
    private val storageManager: TempStorageManager
) : BaseRequireViewModel() {

    private val targetTime = MutableStateFlow(0L)
    private val phoneNumber = MutableStateFlow<String?>(null)

    override fun applyArguments(args: Bundle?) {
        // The elvis default only covers a null bundle; when the bundle exists but lacks the key,
        // Bundle.getLong already returns 0.
        targetTime.value = args?.getLong("targetTime") ?: 0L
        phoneNumber.value = args?.getString("phoneNumber")
    }

    fun getTargetTime(): StateFlow<Long> = targetTime
    fun getPhoneNumber(): StateFlow<String?> = phoneNumber

    fun confirm(otp: String) {
        viewModelScope.launch {
            // Storing comes first inside the same coroutine, so observers see Success only after
            // the code has been saved.
            storageManager.store(TempStorageId.TEMP_STORAGE_ID_API, mapOf("otp" to otp))
            mutableUiState.value = GFUIState.Success(Unit)
        }
    }
}
