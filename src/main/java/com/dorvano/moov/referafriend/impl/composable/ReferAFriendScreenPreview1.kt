/*
 * Wraps referAFriendScreen as a composable function object for previews, with every click callback
 * a no-op. detailModel is lateinit and must be assigned before invoke runs; otherwise reading it
 * throws UninitializedPropertyAccessException.
 */
package com.dorvano.moov.referafriend.impl.composable

import androidx.compose.runtime.Composable
import com.dorvano.moov.referafriend.impl.domain.model.DetailUiModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralDetailUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralInviteSharingUIModel

internal class ReferAFriendScreenPreview1 : @Composable () -> Unit {
    lateinit var detailModel: MoovReferralDetailUIModel

    @Composable
    override fun invoke() {
        referAFriendScreen(
            uiModel = detailModel,
            onDetailClick = { ignoreDetailClick(it) },
            onShareClick = { ignoreShareClick(it) },
            onCopyClick = {ignoreCopyClick(it)}
        )
    }

    /**
     * These functions accept their arguments and do nothing with them, so preview clicks have no
     * effect.
     */
    companion object {
        fun ignoreShareClick(
            @Suppress("UNUSED_PARAMETER") it: MoovReferralInviteSharingUIModel
        ) {
        }

        fun ignoreDetailClick(@Suppress("UNUSED_PARAMETER") it: DetailUiModel) {
        }

        private fun ignoreCopyClick(@Suppress("UNUSED_PARAMETER") it: String) {
        }
    }
}
