/*
 * Hosts the first step of the phone-number change flow. It renders ChangePhoneNumberUserInfoScreen
 * with the activity-scoped LoginKycViewModel and sets a closeable, non-backable toolbar once the
 * view exists. When the screen calls back, it moves on to the old/new number step.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.userinfo

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneNumberUserInfoFragment : Hilt_ChangePhoneNumberUserInfoFragment() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance
     * instead of each fragment getting its own.
     */
    private val loginKycViewModel: LoginKycViewModel by activityViewModels()

    /**
     * If the host is not a KycActivity, the safe cast yields null and the toolbar is left
     * unchanged.
     */
    private fun setupToolbar() {
        (activity as? KycActivity)?.applyScreenInformation(
            ScreenInformation(
                toolbar = ToolbarState(
                    text = "GF_LOGIN_UNREG_PHONE_CHANGE_HEADER".localise(),
                    backButtonColor = ToolbarColor.WHITE,
                    isBackable = false,
                    isCloseable = true,
                )
            )
        )
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        ChangePhoneNumberUserInfoScreen(
            kycViewModel = loginKycViewModel,
        ) {
            navigateToOldNewPhoneNumber()
        }
    }

    fun navigateToOldNewPhoneNumber() {
        safeNavigate(ChangePhoneNumberUserInfoFragmentDirections.toOldNewPhoneNumber())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs each time the view is recreated, so the toolbar is applied again when
        // the user returns to this fragment from the back stack.
        setupToolbar()
    }

}
