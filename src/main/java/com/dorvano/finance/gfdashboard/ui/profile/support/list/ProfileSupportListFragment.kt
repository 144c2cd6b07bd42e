/*
 * Shows a Compose screen of support cards and list items and turns taps into analytics events, a
 * phone dial or a deep link. The view model from `getViewModel` feeds `profileSupportListScreen`.
 * Card taps either dial a localised number or follow the card's deep link. Item taps log the
 * item's id and text, then follow its deep link.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.list

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.dialPhone
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.ContactUsItemTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Deprecated

@AndroidEntryPoint
@Deprecated("Remove")
class ProfileSupportListFragment : Hilt_ProfileSupportListFragment() {

    /**
     * Fragment-scoped view model, returned by `getViewModel` so the base class and the compose
     * lambda share one instance.
     */
    private val viewModelDelegate by viewModels<ProfileSupportListViewModel>()

    @Inject
    lateinit var textManager: GFTextManager

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            val modifier = Modifier.background(GFComposeColor.backgroundColor)
            val viewModel = getViewModel()
            profileSupportListScreen(
                modifier = modifier,
                viewModel = viewModel,
                onCardClick = { boxesItemViewData ->
                    if (boxesItemViewData?.tag == ContactUsItemTag.CALL_CENTER.value) {
                        send(DashboardAnalyticsTrackEvents.callCenterClicked(sourceValue = "Help"))
                        // The number is resolved from the localisation key at tap time, through
                        // `textManager`.
                        requireContext().dialPhone(
                            "GF_GENERAL_GETIR_FINANCE_PHONE_NUMBER".localise().resolveString(
                                requireContext(),
                                textManager
                            )
                        )
                    } else {
                        send(DashboardAnalyticsTrackEvents.atmClicked(sourceValue = "Help"))
                        boxesItemViewData?.deeplink?.run { performDeepLink(this) }
                    }
                },
                onItemClick = {
                    send(
                        DashboardAnalyticsTrackEvents.sssClicked(
                            it?.idValue ?: "",
                            it?.textValue?.asString(requireContext(), textManager) ?: ""
                        )
                    )
                    it?.deeplinkValue?.run { performDeepLink(this) }
                },
            )
        }
    }

    override fun getViewModel(): ProfileSupportListViewModel = viewModelDelegate

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the dialer or a deep link logs the screen
        // again.
        send(DashboardAnalyticsScreenEvents.helpScreen())
    }

}
