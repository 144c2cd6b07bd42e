/*
 * Maps the verified-email event and the support-URL config event to one support button status.
 * When both are loaded, the config's flag chooses between Active and CreateFaqUrl, and both carry
 * the same email, verification and URL. When only the config is loaded, the result is EmailVerify,
 * and otherwise it is Disable.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovHomeSupportUrlConfigEvent
import com.dorvano.getirmoov.feature.home.event.MoovSupportButtonStatusEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovVerifiedEmailEvent

internal fun supportButtonStatusEvent(
    verifiedEmailEvent: MoovVerifiedEmailEvent,
    supportUrlConfigEvent: MoovHomeSupportUrlConfigEvent,
): MoovSupportButtonStatusEvent {
    // Branch order matters: the combined check must come first, or a loaded config would always
    // yield EmailVerify.
    return when {
        verifiedEmailEvent is MoovVerifiedEmailEvent.DataLoaded &&
            supportUrlConfigEvent is MoovHomeSupportUrlConfigEvent.DataLoaded -> {
            val supportUrlConfig = supportUrlConfigEvent.supportUrlConfigUIModel
            if (supportUrlConfig.isSupportButtonActive) {
                MoovSupportButtonStatusEvent.Active(
                    isEmailVerified = verifiedEmailEvent.isVerified,
                    email = verifiedEmailEvent.email,
                    supportUrl = supportUrlConfig.supportUrl,
                )
            } else {
                // With isSupportButtonActive false, the result still carries the support URL but
                // is CreateFaqUrl instead of Active.
                MoovSupportButtonStatusEvent.CreateFaqUrl(
                    isEmailVerified = verifiedEmailEvent.isVerified,
                    email = verifiedEmailEvent.email,
                    supportUrl = supportUrlConfig.supportUrl,
                )
            }
        }
        // Reached only when the config is loaded and the email event is in any state other than
        // DataLoaded.
        supportUrlConfigEvent is MoovHomeSupportUrlConfigEvent.DataLoaded -> {
            MoovSupportButtonStatusEvent.EmailVerify
        }
        else -> {
            // Covers every case where the config is not loaded, whatever the email event is.
            MoovSupportButtonStatusEvent.Disable
        }
    }
}
