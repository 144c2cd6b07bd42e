/*
 * Shows the refer-a-friend screen in Compose and sends its clicks to a web view, the system share
 * sheet and the view model. The view model's view state drives what is drawn under a fixed
 * toolbar, and its loading flow is passed to the loading helper while the activity is started. The
 * theme and locale are set up before the activity is created, and a restored instance is sent back
 * to the splash screen.
 */
package com.dorvano.moov.referafriend.impl.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.close
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.commonlibrary.extensions.shareText
import com.dorvano.moov.referafriend.impl.R
import com.dorvano.moov.referafriend.impl.composable.referAFriendScreen
import com.dorvano.moov.referafriend.impl.di.resolveMainHelper
import com.dorvano.moov.referafriend.impl.domain.model.DetailUiModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralDetailUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralInviteSharingUIModel
import com.dorvano.moov.referafriend.shared.MoovReferAFriendMainHelper
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovReferAFriendActivity : Hilt_MoovReferAFriendActivity() {

    val viewModel: MoovReferAFriendViewModel by viewModels()

    @Inject
    lateinit var webViewCommunicator: MoovWebViewCommunicator

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    @Inject
    lateinit var loadingHelper: LoadingHelper

    @Inject lateinit var themePreferenceProvider: ThemePreferenceProvider

    @Inject
    lateinit var mainHelper: MoovReferAFriendMainHelper

    /**
     * Field injection has not run yet at this point, so the helper that supplies the locale is
     * resolved from the incoming context instead of the injected field.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.createLocalizedContext(newBase.resolveMainHelper().locale))
    }

    private fun initObservers() {
        // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
        // starts it again on return, so loading changes in the background do not reach the helper.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.loading.collect { emitLoading(it) } } }
    }

    private suspend fun emitLoading(loading: Boolean) {
        if (loading) {
            loadingHelper.showLoading()
        } else {
            loadingHelper.hideLoading()
        }
    }

    private fun navigateToSplash() {
        // The new-task and clear-task flags make the splash activity the root of a fresh task, and
        // finishAffinity then closes this activity and the ones below it in the same affinity.
        Intent(this, mainHelper.getSplashActivityClass()).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
        finishAffinity()
    }

    private fun applyTheme() {
        // This runs before super.onCreate, so the injected provider is not yet set, and the field
        // is assigned here.
        themePreferenceProvider = ThemePreferenceProviderImpl(applicationContext)
        // Passing true as the force flag lets this style override attributes already set on the
        // theme, and it is applied before any content is set.
        theme.applyStyle(
            themePreferenceProvider.getTheme(R.style.Theme_Getir, false),
            true
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated from saved state, and in that
        // case the flow restarts at the splash screen.
        if (savedInstanceState != null) {
            navigateToSplash()
        }
        setContent {
            AtlasTheme(false) {
                val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                Column {
                    // The close icon calls finish directly, so the activity is closed without
                    // going through the view model.
                    TopAppBar(title = stringResource(id = R.string.gm_refer_a_friend_toolbar_title), modifier = Modifier.height(56.dp), navigationIcon = Icons.Solid.close, onNavigationClick = ::finish)
                    viewState.let {
                        when (it) {
                            // While idle, only the toolbar is shown.
                            ViewState.Idle -> {
                                // Do nothing
                            }
                            is ViewState.Success<*> -> referAFriendScreen(
                                uiModel = (it.payload as MoovReferralDetailUIModel),
                                onDetailClick = ::onDetailClick,
                                onShareClick = ::onShareClick,
                                onVoucherCopy = viewModel::sendInviteCodeCopyActionEvent
                            )
                            is ViewState.Failure -> exceptionHandler.showGenericError(it.throwable)
                        }
                    }
                }
            }
        }
        initObservers()
    }

    fun onDetailClick(uiModel: DetailUiModel) {
        Intent(this, webViewCommunicator.activityClass).apply {
            // Both values go under keys supplied by the web view communicator, so the target
            // activity reads the URL and title under those same names.
            this.putExtra(webViewCommunicator.interfaceName, uiModel.termsAndConditionsUrl)
            this.putExtra(webViewCommunicator.jsonPayload, uiModel.title)
            startActivity(this)
        }
    }

    fun onShareClick(uiModel: MoovReferralInviteSharingUIModel) {
        // The invite text is passed as both arguments, and the view model is then told which
        // voucher code was shared.
        shareText(uiModel.inviteText, uiModel.inviteText)
        viewModel.onVoucherShare(voucherCode = uiModel.voucherCode)
    }
}
