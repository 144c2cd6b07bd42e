/*
 * Maps the call-center contact entry to its string tag value.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable

@Stable
enum class ContactUsItemTag(val value: String) {
    CALL_CENTER("CALLCENTER_TAG")
}
