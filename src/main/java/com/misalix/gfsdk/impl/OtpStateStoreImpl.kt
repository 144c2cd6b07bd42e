/*
 * Holds OTP screen state in three StateFlows: the remaining cooldown seconds, a blocked flag and
 * the entered code. Setters write the flows directly and the observe methods hand out the same
 * flows read-only, so collectors see every write.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.extension.empty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class OtpStateStoreImpl : OtpManager {
    private val countdown = MutableStateFlow(0L)
    private val resendEnabled = MutableStateFlow(false)
    private val otp = MutableStateFlow(String.empty())
    override fun observeBlocked(): StateFlow<Boolean> = resendEnabled

    override fun setBlocked(blocked: Boolean) {
        resendEnabled.value = blocked
    }

    override fun setCode(code: String) {
        otp.value = code
    }

    /**
     * Starting a cooldown also resets the blocked flag to false.
     */
    override fun setCooldown(seconds: Long) {
        countdown.value = seconds
        resendEnabled.value = false
    }

    override fun observeCode(): StateFlow<String> = otp

    override fun observeRemaining(): StateFlow<Long> = countdown
    override fun clear() {
        resendEnabled.value = false
        countdown.value = 0
        otp.value = String.empty()
    }
}
