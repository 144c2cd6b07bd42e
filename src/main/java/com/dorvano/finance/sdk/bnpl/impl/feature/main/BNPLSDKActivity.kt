/*
 * Hosts the buy-now-pay-later SDK flow in a rounded navigation container and picks the first
 * screen from the shared view model's payment model. Deep links for this SDK go to the base
 * handling. Unmatched links go to onDeepLinkNotFound. Any other route is passed to a splash
 * screen, and then this screen closes. Back presses are taken over: the login and brief pages
 * close or restart the screen, and deeper pages ask for confirmation first. Each call to finish,
 * including the one from the dialog's OK action, refreshes the view model's manager first.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.main

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.hideKeyboard
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfbnpl.core.BNPLActivityContract
import com.dorvano.finance.gfcomponents.extensions.clipToRoundedCornersWithOffset
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.sdk.bnpl.impl.R
import com.dorvano.finance.sdk.bnpl.impl.databinding.GfActivitySdkBnplBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BNPLSDKActivity : Hilt_BNPLSDKActivity(), BNPLActivityContract {
	/**
	 * Inflated on first access without synchronisation. The first access is setContentView in
	 * onCreate.
	 */
	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		GfActivitySdkBnplBinding.inflate(layoutInflater)
	}

	override val bnplViewModel: BNPLSharedViewModel by viewModels()

	override fun isDialogShowing(): Boolean = true

	override fun shouldHandleWindowInsets(): Boolean = false

	/**
	 * The manager refresh runs before the base finish, so it happens on every path that ends the
	 * screen through this method.
	 */
	override fun finish() {
		bnplViewModel.refreshManager()
		super.finish()
	}

	override fun performDeepLink(
		deepLinks: List<Uri>,
		animation: NavAnimation
	) {
		// A null route means no route matched any link in the list.
		when (val route = routerManager.findRoute(deepLinks)) {
			null -> onDeepLinkNotFound()
			is Route.BuyNowPayLaterSDK -> super.performDeepLink(
				deepLinks = deepLinks,
				animation = animation
			)

			else -> {
				// Runs for any route that belongs neither to this SDK nor to the null case, before
				// control is handed elsewhere.
				sessionManager.get().validateSession()
				GFLogger.baseLog(
					logLevel = GFLogLevel.D,
					message = "Invalid deep link: ${deepLinks.last()}\n" +
						"navigating to finance confirmation",
					tag = "BNPL SDK",
				)
				// The splash route receives the matched route's own links. If createIntent returns
				// null, nothing is launched, but the screen still finishes.
				routerManager.createIntent(
					Route.GFSplash(deepLinks = route.deepLinks)
				)?.navigate(this)
				finish()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		setupWindowInsets()
		// Links are handled only on a fresh start (null saved state), so a recreated activity does
		// not replay them. For example, a payment model whose briefModel is non-null starts on the
		// brief page; a missing model or brief starts on login.
		setupNavController(
			container = binding.navHost,
			handleDeeplink = savedInstanceState == null,
			graphResId = R.navigation.gf_navigation_bnpl_sdk,
			startDestinationId = if (bnplViewModel.getPaymentModel()?.briefModel != null) {
				R.id.bnplSdkBriefFragment
			} else {
				R.id.bnplLoginFragment
			},
		)
		binding.navHost.clipToRoundedCornersWithOffset(
			resources.getDimension(com.dorvano.finance.gfcomponents.R.dimen.corner_radius_16)
		)
		// Hides the keyboard first. The action then depends on the current destination id.
		onBackPressedDispatcher.addCallback(this) {
			hideKeyboard()
			navController
				?.currentDestination
				?.id
				?.let {
					when (it) {
						// When a brief exists, backing out of login restarts the screen instead of
						// closing it.
						R.id.bnplLoginFragment -> {
							if (bnplViewModel.getPaymentModel()?.briefModel != null) {
								restartActivity()
							} else {
								finish()
							}
						}

						// Any page other than login or brief leads to the confirmation dialog.
						R.id.bnplSdkBriefFragment -> finish()
						else -> showLogoutDialog()
					}
				} ?: run {
				// No known destination: handled like the login page
				if (bnplViewModel.getPaymentModel()?.briefModel != null) {
					restartActivity()
				} else {
					finish()
				}
			}
		}
	}

	private fun setupWindowInsets() {
		// The listener returns the insets unchanged, so child views still receive them after the
		// container's top margin is set.
		ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
			val statusBarHeight = insets.g(WindowInsetsCompat.Type.h()).b
			binding.navHost.updateLayoutParams<ViewGroup.MarginLayoutParams> {
				topMargin = statusBarHeight
			}
			insets
		}
	}

	/**
	 * OK ends the flow through finish. Cancel has no handler and leaves the flow open.
	 */
	private fun showLogoutDialog() {
		addMessageBox(
			MessageBox(
				messageType = MessageBoxType.WARNING,
				title = TextWrapper.Localise(localise("GF_TRACKING_LOGOUT_TITLE")),
				messageBoxActions = listOf(
					MessageBoxAction(
						actionType = MessageBoxActionType.ACTION_HANDLER,
						text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_OK")),
						handler = { finish() }
					),
					MessageBoxAction(
						actionType = MessageBoxActionType.NONE,
						text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_CANCEL")),
						uiOptions = MessageBoxActionUIStyle.UNDERLINETEXT
					)
				)
			)
		)
	}
}
