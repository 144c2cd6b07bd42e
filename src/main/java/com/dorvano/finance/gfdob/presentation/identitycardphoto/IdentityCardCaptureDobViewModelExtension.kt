/*
 * Supplies the flow state for the identity-photo step. It reports the identity-photo analytics
 * screen, and on initialize it fills the header with a white toolbar titled from a localised key.
 * After an upload it stores the returned deeplinks into the inherited image state.
 */
package com.dorvano.finance.gfdob.presentation.identitycardphoto

import android.net.Uri
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.base.DOBApplicationFlowImpl
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import javax.inject.Inject

class IdentityCardCaptureDobViewModelExtension @Inject constructor() :
    DOBApplicationFlowImpl() {
    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenIdentityPhoto()

    /**
     * Called by IdentityCardCaptureViewModel after a successful upload, and the assignment
     * replaces any earlier list rather than appending to it.
     */
    fun setDeeplinks(deeplink: List<Uri>) {
        imagesState.value = deeplink
    }

    override fun initialize() {
        headerState.value =
            DOBHeaderModel(
                toolbar = ToolbarState(
                    localise("GF_DOB_IDENTITY_PREP_SCREEN_TITLE"),
                    ToolbarColor.WHITE,
                    false,
                    true
                ),
            )
    }
}
