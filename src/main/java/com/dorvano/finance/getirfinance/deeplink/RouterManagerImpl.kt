/*
 * Turns navigation routes into Android intents and dialog fragments for the app's screens. Deep
 * links are first resolved to a Route by the injected DeepLinkManager. createIntent then either
 * builds a system intent for Android-level routes, or looks up the target activity class in a
 * fixed table and attaches the route's flags, payload and deep links. Dialog routes become
 * fragment instances that carry the route's listeners and cancellability, and showDialog puts them
 * on a given FragmentManager. Session state picks the launch screen and, outside the finance app,
 * whether the landing route opens the splash or the landing activity.
 */
package com.dorvano.finance.getirfinance.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorvano.finance.fx.ui.main.FXActivity
import com.dorvano.finance.getirfinance.bridge.api.GetirFinanceBridge
import com.dorvano.finance.getirfinance.ui.splash.GFSplashActivity
import com.dorvano.finance.gfacc.account.ui.main.AccountActivity
import com.dorvano.finance.gfacc.account.ui.simulation.AccountCalculationActivity
import com.dorvano.finance.gfbase.deeplink.DeepLinkManager
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbnpl.ui.GFBNPLActivity
import com.dorvano.finance.gfcards.ui.applicableProducts.ApplicableProductsActivity
import com.dorvano.finance.gfcards.ui.cardAccountCheck.CardAccountCheckActivity
import com.dorvano.finance.gfcards.ui.cardClosing.CardClosingBottomSheet
import com.dorvano.finance.gfcards.ui.cardDebtAutoPayment.CardDebtAutoPaymentActivity
import com.dorvano.finance.gfcards.ui.cardactivation.CardActivationActivity
import com.dorvano.finance.gfcards.ui.carddebt.CardDebtPaymentActivity
import com.dorvano.finance.gfcards.ui.cardpassword.CardCreatePasswordActivity
import com.dorvano.finance.gfcards.ui.cashAdvance.CashAdvanceActivity
import com.dorvano.finance.gfcards.ui.changeStatementDate.ChangeStatementDateActivity
import com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitActivity
import com.dorvano.finance.gfcards.ui.creditcardapplication.CardsCreditCardApplicationActivity
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationActivity
import com.dorvano.finance.gfcards.ui.digitalSlip.DigitalSlipActivity
import com.dorvano.finance.gfcards.ui.digitalStatement.DigitalStatementActivity
import com.dorvano.finance.gfcards.ui.getirMoneyDashboard.GetirMoneyDashboardBottomSheet
import com.dorvano.finance.gfcards.ui.mycards.MyCardsActivity
import com.dorvano.finance.gfcards.ui.profileCardSettings.ProfileCardSettingsActivity
import com.dorvano.finance.gfcards.ui.qrPayment.QRDashboardBottomSheetFragment
import com.dorvano.finance.gfcards.ui.renew.RenewActivity
import com.dorvano.finance.gfcards.ui.seeAllCards.SeeAllCardsActivity
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SetDefaultAccountActivity
import com.dorvano.finance.gfcards.ui.successPage.CardsSuccessPageActivity
import com.dorvano.finance.gfcards.ui.virtualCreditCardLimit.VirtualCreditCardLimitActivity
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.VirtualDebitCardLimitActivity
import com.dorvano.finance.gfcommon.webview.GFWebViewActivity
import com.dorvano.finance.gfcore.extensions.createDialIntent
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail.CampaignDetailActivity
import com.dorvano.finance.gfdashboard.ui.dashboard.hub.HubActivity
import com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.DashboardMissingPartsActivity
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.NotificationActivity
import com.dorvano.finance.gfdashboard.ui.main.GFMainDashboardActivity
import com.dorvano.finance.gfdashboard.ui.profile.address.GFAddAddressWithMapActivity
import com.dorvano.finance.gfdashboard.ui.profile.address.addresslist.GFAddressListActivity
import com.dorvano.finance.gfdashboard.ui.profile.env.EnvSelectorFragment
import com.dorvano.finance.gfdashboard.ui.profile.main.activity.ProfileActivity
import com.dorvano.finance.gfdashboard.ui.profile.nearest.NearestAtmOrBranchActivity
import com.dorvano.finance.gfdashboard.ui.tracking.TrackingActivity
import com.dorvano.finance.gfdob.presentation.document.read.DOBDocumentReaderActivity
import com.dorvano.finance.gfdob.presentation.document.sign.CustomerDocumentSignerActivity
import com.dorvano.finance.gfdob.presentation.interruption.InterruptionActivity
import com.dorvano.finance.gfdob.presentation.onboarding.DigitalOnboardingActivity
import com.dorvano.finance.gfdob.presentation.products.ProductSelectionActivity
import com.dorvano.finance.gfkmh.ui.main.KmhActivity
import com.dorvano.finance.gfkyc.base.agent.virtualpos.VirtualPosDialogFragment
import com.dorvano.finance.gfkyc.base.fast.FastActivity
import com.dorvano.finance.gfkyc.dashboard.missingparts.ui.MissingPartsActivity
import com.dorvano.finance.gfkyc.dob.ui.main.DobKycActivity
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycActivity
import com.dorvano.finance.gfloans.prensentation.application.LoanApplicationActivity
import com.dorvano.finance.gfloans.prensentation.closure.LoanClosureActivity
import com.dorvano.finance.gfloans.prensentation.installment.LoanInstallmentActivity
import com.dorvano.finance.gfloans.prensentation.interimpayment.LoanInterimPaymentActivity
import com.dorvano.finance.gfloans.prensentation.list.LoanListActivity
import com.dorvano.finance.gfloans.prensentation.loan.LoanDetailsActivity
import com.dorvano.finance.gfloans.prensentation.paymentplan.LoanPaymentPlanActivity
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationActivity
import com.dorvano.finance.gflogin.ui.login.registered.RegisteredLoginActivity
import com.dorvano.finance.gflogin.ui.login.unregistered.UnRegisteredLoginActivity
import com.dorvano.finance.gflogin.ui.security.main.SecurityFlowActivity
import com.dorvano.finance.gflogin.ui.security.pin.define.PinDefineFragment
import com.dorvano.finance.gflogin.ui.security.pin.expire.PinExpireFragment
import com.dorvano.finance.gflogin.ui.security.require.nfc.fiba.NfcRequireFragment
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.SealNfcRequireFragment
import com.dorvano.finance.gflogin.ui.security.require.otp.OtpRequireFragment
import com.dorvano.finance.gflogin.ui.security.require.pin.PinRequireFragment
import com.dorvano.finance.gflogin.ui.welcoming.WelcomingActivity
import com.dorvano.finance.gfmoneytransfer.common.presentation.decider.TransferAndPaymentDeciderActivity
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.TransferDashboardActivity
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.LimitPreferencesActivity
import com.dorvano.finance.gfmoneytransfers.payments.presentation.PaymentDashboardActivity
import com.dorvano.finance.gfnotification.impl.ui.GFRouteDecisionActivity
import com.dorvano.finance.sdk.bnpl.impl.feature.main.BNPLSDKActivity
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Reusable
class RouterManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deepLinkManager: DeepLinkManager,
    private val sessionManager: SessionManager
) : RouterManager {

    /**
     * Delegates entirely to the DeepLinkManager. It returns null when no route matches the given
     * deep links. This is the same call createIntentFromDeepLinks makes before building its
     * intent.
     */
    override fun resolveRoute(deepLinks: List<Uri>): Route? = deepLinkManager.resolve(deepLinks)

    /**
     * Returns a new fragment for each supported dialog route, or null for any Route.Dialog subtype
     * not listed, so callers must handle null. Each branch copies only the callbacks that its
     * fragment accepts. Cancellability is applied once after the when, so every non-null branch
     * gets it without repeating the code.
     */
    override fun createDialog(route: Route.Dialog): DialogFragment? {
        return when (route) {
            is Route.Dialog.PinRequire -> PinRequireFragment.newInstance(route.owner).apply {
                // Listeners are attached only when the route carries them. A route with a null
                // onConfirm or onCancel leaves the fragment without that listener instead of
                // passing null into the setter.
                route.onConfirm?.let { setConfirmListener(it) }
                route.onCancel?.let { setCancelListener(it) }
            }

            is Route.Dialog.OtpRequire -> OtpRequireFragment.newInstance(
                route.phoneNumber,
                route.otpExpireTargetTime
            ).apply {
                // Only the confirm callback is wired for the OTP dialog. The phone number and the
                // expiry target time are passed to the fragment factory unchanged.
                route.onConfirm?.let { setConfirmListener(it) }
            }

            is Route.Dialog.NfcRequire -> NfcRequireFragment
                .newInstance(route.owner, route.refreshCode, route.settingsTasks)
                .apply {
                    // Same pattern as the PIN dialog: confirm and cancel callbacks are each set
                    // only if present on the route, after the owner, refresh code and settings
                    // tasks have gone to the factory.
                    route.onConfirm?.let { setConfirmListener(it) }
                    route.onCancel?.let { setCancelListener(it) }
                }


            is Route.Dialog.SealNfcRequire -> SealNfcRequireFragment.newInstance(
                screenType = route.screenType,
                refreshCode = route.refreshCode,
                settingsTasks = route.settingsTasks,
                subTitle = route.subTitle,
                message = route.message,
                waitingIvn = route.waitingIvn
            ).apply {
                // The SEAL NFC dialog takes named arguments straight from the route, and its two
                // callbacks are copied over in the same null-checked way.
                route.onConfirm?.let { setConfirmListener(it) }
                route.onCancel?.let { setCancelListener(it) }
            }

            is Route.Dialog.PinExpire -> PinExpireFragment.newInstance().apply {
                // The PIN expire and PIN define dialogs accept only a cancel callback here. Any
                // confirm handling is left to the fragments themselves.
                route.onCancel?.let { setCancelListener(it) }
            }

            is Route.Dialog.PinDefine -> PinDefineFragment.newInstance().apply {
                route.onCancel?.let { setCancelListener(it) }
            }

            is Route.Dialog.CardClosing -> CardClosingBottomSheet.newInstance(
                cardType = route.cardType, cardId = route.cardId
            )

            is Route.Dialog.GetirMoneyDashboard -> GetirMoneyDashboardBottomSheet.create()

            is Route.Dialog.QRDashboard -> QRDashboardBottomSheetFragment.newInstance()

            is Route.Dialog.EnvSelector -> EnvSelectorFragment.newInstance()

            is Route.Dialog.DiyalogVirtualPos -> VirtualPosDialogFragment.newInstance(route.bundle)
            else -> null
        }?.apply {
            // Runs after the fragment exists, so the route's isCancellable() result is the value
            // left on the dialog for every branch. Nothing is set when the when yields null,
            // because of the safe call.
            isCancelable = route.isCancellable()
        }
    }

    /**
     * Android-level routes go to buildAndroidRouteIntent. Every other route needs a class from
     * resolveActivityClass, and the result is null when none is found. The DEEP_LINKS extra has
     * three states: absent when route.deepLinks is null, present but null for an empty list, or a
     * copy in an ArrayList. For example, two links give a list of two; an empty list gives a null
     * value under the key.
     */
    override fun createIntent(route: Route): Intent? {
        return when (route) {
            is Route.AndroidRoute -> buildAndroidRouteIntent(route)
            else -> resolveActivityClass(route)?.let { activityClass ->
                Intent(context, activityClass).apply {
                    // Plain assignment replaces all intent flags with route.flags rather than
                    // adding to them, so the route alone decides the launch flags.
                    flags = route.flags
                    // The route's payload bundle, when present, is merged into the intent extras
                    // before the deep links are added. A payload key named DEEP_LINKS would
                    // therefore be overwritten whenever route.deepLinks is non-null.
                    route.payload?.let { putExtras(it) }
                    // An empty deep link list is still put, as a null extra
                    route.deepLinks?.let { deepLinks ->
                        putParcelableArrayListExtra(
                            "DEEP_LINKS",
                            deepLinks.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh fragment and shows it under the route's own tag. Nothing is shown when
     * createDialog returns null for an unsupported route. No check for an existing fragment with
     * that tag is made here, so two calls create two instances.
     */
    override fun showDialog(fm: FragmentManager, route: Route.Dialog) {
        createDialog(route)?.show(fm, route.getTag())
    }

    /**
     * Two steps, each able to return null: resolve the deep links to a route, then build an intent
     * for it. The result is null if no route matches, or if the matched route has no activity or
     * Android intent.
     */
    override fun createIntentFromDeepLinks(deepLinks: List<Uri>): Intent? {
        return deepLinkManager.resolve(deepLinks)?.let { createIntent(it) }
    }

    /**
     * Returns true only when the route maps to exactly the given activity class. The table mirrors
     * resolveActivityClass but leaves out the splash and landing routes and all Android routes, so
     * for those it always returns false. Example: MyCardsActivity with Route.MyCards gives true,
     * and with Route.Accounts gives false. Because NearestAtm and NearestBranch share one
     * activity, either route matches NearestAtmOrBranchActivity.
     */
    override fun canNavigate(activity: Class<*>, route: Route?): Boolean {
        val validActivity: Class<*>? = when (route) {
            is Route.Dashboard -> GFMainDashboardActivity::class.java
            is Route.UnregisteredLogin -> UnRegisteredLoginActivity::class.java
            is Route.RegisteredLogin -> RegisteredLoginActivity::class.java
            is Route.TransferAndPaymentDecider -> TransferAndPaymentDeciderActivity::class.java
            is Route.TransferDashboard -> TransferDashboardActivity::class.java
            is Route.LimitPreferences -> LimitPreferencesActivity::class.java
            is Route.PaymentDashboard -> PaymentDashboardActivity::class.java
            is Route.ProductSelection -> ProductSelectionActivity::class.java
            is Route.DigitalOnboarding -> DigitalOnboardingActivity::class.java
            is Route.GFWebView -> GFWebViewActivity::class.java
            is Route.DobDocumentReader -> DOBDocumentReaderActivity::class.java
            is Route.CustomerDocumentSigner -> CustomerDocumentSignerActivity::class.java
            is Route.MyCards -> MyCardsActivity::class.java
            is Route.GFSplash -> GFSplashActivity::class.java
            is Route.CardActivation -> CardActivationActivity::class.java
            is Route.CardCreatePassword -> CardCreatePasswordActivity::class.java
            is Route.Accounts -> AccountActivity::class.java
            is Route.AccountCalculation -> AccountCalculationActivity::class.java
            is Route.SetDefaultAccount -> SetDefaultAccountActivity::class.java
            is Route.ChangeStatementDate -> ChangeStatementDateActivity::class.java
            is Route.SecurityFlow -> SecurityFlowActivity::class.java
            is Route.UpdateCardLimit -> VirtualDebitCardLimitActivity::class.java
            is Route.FX -> FXActivity::class.java
            is Route.DebitCardApplication -> DebitCardApplicationActivity::class.java
            is Route.CreditCardApplicationCards -> CardsCreditCardApplicationActivity::class.java
            is Route.AddAddressWithMap -> GFAddAddressWithMapActivity::class.java
            is Route.AddressList -> GFAddressListActivity::class.java
            is Route.ApplicableProducts -> ApplicableProductsActivity::class.java
            is Route.CampaignDetail -> CampaignDetailActivity::class.java
            is Route.ProfileDetail -> ProfileActivity::class.java
            is Route.Hub -> HubActivity::class.java
            is Route.CardAccountCheck -> CardAccountCheckActivity::class.java
            is Route.LoginKyc -> LoginKycActivity::class.java
            is Route.DobKyc -> DobKycActivity::class.java
            is Route.Fast -> FastActivity::class.java
            is Route.ProfileNotification -> NotificationActivity::class.java
            is Route.CreditCardLimit -> CreditCardLimitActivity::class.java
            is Route.VirtualCreditCardLimit -> VirtualCreditCardLimitActivity::class.java
            is Route.LoanApplication -> LoanApplicationActivity::class.java
            is Route.PreLogin -> WelcomingActivity::class.java
            is Route.Tracking -> TrackingActivity::class.java
            is Route.LoanDetails -> LoanDetailsActivity::class.java
            is Route.LoanInstallment -> LoanInstallmentActivity::class.java
            is Route.LoanClosure -> LoanClosureActivity::class.java
            is Route.LoanPaymentPlan -> LoanPaymentPlanActivity::class.java
            is Route.LoanList -> LoanListActivity::class.java
            is Route.LoanInterimPayment -> LoanInterimPaymentActivity::class.java
            is Route.Calculation -> CalculationActivity::class.java
            is Route.SeeAllCards -> SeeAllCardsActivity::class.java
            is Route.ProfileCardSettings -> ProfileCardSettingsActivity::class.java
            is Route.CardDebtPayment -> CardDebtPaymentActivity::class.java
            is Route.NearestAtm -> NearestAtmOrBranchActivity::class.java
            is Route.NearestBranch -> NearestAtmOrBranchActivity::class.java
            is Route.CardsSuccessPage -> CardsSuccessPageActivity::class.java
            is Route.DashboardMissingPartIdentityCardCapture -> MissingPartsActivity::class.java
            is Route.DashboardMissingPartsAddAddressPage -> DashboardMissingPartsActivity::class.java
            is Route.DOBInterruption -> InterruptionActivity::class.java
            is Route.CardRenew -> RenewActivity::class.java
            is Route.CardDebtAutoPayment -> CardDebtAutoPaymentActivity::class.java
            is Route.KmhPage -> KmhActivity::class.java
            is Route.CashAdvance -> CashAdvanceActivity::class.java
            is Route.DigitalStatement -> DigitalStatementActivity::class.java
            is Route.DigitalSlip -> DigitalSlipActivity::class.java
            is Route.Decision -> GFRouteDecisionActivity::class.java
            is Route.BuyNowPayLater -> GFBNPLActivity::class.java
            is Route.BuyNowPayLaterSDK -> BNPLSDKActivity::class.java
            else -> null
        }
        // Null only when the route itself is null. A route missing from the table leaves
        // validActivity null, and comparing null with the non-null activity class yields false.
        val isSameActivity: Boolean? = route?.let { validActivity == activity }
        return isSameActivity.orFalse()
    }

    /**
     * The checks run in order, so an authenticated session goes to the dashboard even if the
     * session also reports guest status. A guest session gets the registered login screen, and any
     * other session gets the unregistered login screen. Each route is built with its default
     * arguments, and the intent then goes through createIntent like any other route.
     */
    override fun getLaunchIntent(): Intent? = createIntent(
        when {
            sessionManager.isAuthenticated() -> Route.Dashboard()
            sessionManager.isGuestSession() -> Route.RegisteredLogin()
            else -> Route.UnregisteredLogin()
        }
    )

    /**
     * Handles routes that open system screens instead of app activities. These intents ignore
     * route.flags, payload and deep links, apart from the phone number read for dialing. Any other
     * AndroidRoute subtype gives null.
     */
    private fun buildAndroidRouteIntent(route: Route.AndroidRoute): Intent? =
        when (route) {
            is Route.AndroidRoute.Dial -> {
                // Only the first deep link is consulted, and only its solutionCenterPhoneNumber
                // query parameter. If the route has no deep links, an empty list, or no such
                // parameter, an empty string is passed on instead.
                val solutionCenterPhoneNumber =
                    route.deepLinks?.firstOrNull()?.getQueryParameterOrNull("solutionCenterPhoneNumber")
                        .orEmpty()

                // The dial intent itself is built by the createDialIntent extension, which gets
                // the phone number read from the first deep link, or an empty string when none was
                // found.
                createDialIntent(phoneNumber = solutionCenterPhoneNumber)
            }

            is Route.AndroidRoute.OpenNotification -> {
                // Opens the system notification settings for this app's package.
                // FLAG_ACTIVITY_NEW_TASK is needed because the intent may be started from the
                // application context, which has no activity task of its own.
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }

            else -> null
        }

    /**
     * Maps a route to the activity class to launch, or null when it has no screen here. The splash
     * and landing routes are decided at run time through the bridge object and the session, and
     * every other route uses a fixed mapping.
     */
    private fun resolveActivityClass(route: Route?): Class<*>? {
        return when (route) {
            is Route.GetirSplash -> GetirFinanceBridge.getMainSplashActivity()
            is Route.GetirLanding -> {
                // Outside the finance app, the host app's splash or landing screen is used
                if (!context.isFinanceApp()) {
                    // Uses isLoggedIn, which is a different check from the isAuthenticated call in
                    // getLaunchIntent. A logged-in user is sent to the bridge's main splash
                    // activity, and anyone else to its main landing activity.
                    if (sessionManager.isLoggedIn()) {
                        GetirFinanceBridge.getMainSplashActivity()
                    } else {
                        GetirFinanceBridge.getMainLandingActivity()
                    }
                } else {
                    // Inside the finance app the landing route is treated as PreLogin. The local
                    // variable shadows the parameter, and the recursive call resolves in one step
                    // to WelcomingActivity, since PreLogin maps directly.
                    val route = Route.PreLogin()
                    resolveActivityClass(route)
                }
            }

            // A null route is matched explicitly before the type checks, and it returns null just
            // like the trailing else branch for unmapped routes.
            null -> null
            is Route.Dashboard -> GFMainDashboardActivity::class.java
            is Route.UnregisteredLogin -> UnRegisteredLoginActivity::class.java
            is Route.RegisteredLogin -> RegisteredLoginActivity::class.java
            is Route.TransferAndPaymentDecider -> TransferAndPaymentDeciderActivity::class.java
            is Route.TransferDashboard -> TransferDashboardActivity::class.java
            is Route.LimitPreferences -> LimitPreferencesActivity::class.java
            is Route.PaymentDashboard -> PaymentDashboardActivity::class.java
            is Route.ProductSelection -> ProductSelectionActivity::class.java
            is Route.DigitalOnboarding -> DigitalOnboardingActivity::class.java
            is Route.GFWebView -> GFWebViewActivity::class.java
            is Route.DobDocumentReader -> DOBDocumentReaderActivity::class.java
            is Route.CustomerDocumentSigner -> CustomerDocumentSignerActivity::class.java
            is Route.MyCards -> MyCardsActivity::class.java
            is Route.GFSplash -> GFSplashActivity::class.java
            is Route.CardActivation -> CardActivationActivity::class.java
            is Route.CardCreatePassword -> CardCreatePasswordActivity::class.java
            is Route.Accounts -> AccountActivity::class.java
            is Route.AccountCalculation -> AccountCalculationActivity::class.java
            is Route.SetDefaultAccount -> SetDefaultAccountActivity::class.java
            is Route.ChangeStatementDate -> ChangeStatementDateActivity::class.java
            is Route.SecurityFlow -> SecurityFlowActivity::class.java
            is Route.UpdateCardLimit -> VirtualDebitCardLimitActivity::class.java
            is Route.FX -> FXActivity::class.java
            is Route.DebitCardApplication -> DebitCardApplicationActivity::class.java
            is Route.CreditCardApplicationCards -> CardsCreditCardApplicationActivity::class.java
            is Route.AddAddressWithMap -> GFAddAddressWithMapActivity::class.java
            is Route.AddressList -> GFAddressListActivity::class.java
            is Route.ApplicableProducts -> ApplicableProductsActivity::class.java
            is Route.CampaignDetail -> CampaignDetailActivity::class.java
            is Route.ProfileDetail -> ProfileActivity::class.java
            is Route.Hub -> HubActivity::class.java
            is Route.CardAccountCheck -> CardAccountCheckActivity::class.java
            is Route.LoginKyc -> LoginKycActivity::class.java
            is Route.DobKyc -> DobKycActivity::class.java
            is Route.Fast -> FastActivity::class.java
            is Route.ProfileNotification -> NotificationActivity::class.java
            is Route.CreditCardLimit -> CreditCardLimitActivity::class.java
            is Route.VirtualCreditCardLimit -> VirtualCreditCardLimitActivity::class.java
            is Route.LoanApplication -> LoanApplicationActivity::class.java
            is Route.PreLogin -> WelcomingActivity::class.java
            is Route.Tracking -> TrackingActivity::class.java
            is Route.LoanDetails -> LoanDetailsActivity::class.java
            is Route.LoanInstallment -> LoanInstallmentActivity::class.java
            is Route.LoanClosure -> LoanClosureActivity::class.java
            is Route.LoanPaymentPlan -> LoanPaymentPlanActivity::class.java
            is Route.LoanList -> LoanListActivity::class.java
            is Route.LoanInterimPayment -> LoanInterimPaymentActivity::class.java
            is Route.Calculation -> CalculationActivity::class.java
            is Route.SeeAllCards -> SeeAllCardsActivity::class.java
            is Route.ProfileCardSettings -> ProfileCardSettingsActivity::class.java
            is Route.CardDebtPayment -> CardDebtPaymentActivity::class.java
            is Route.NearestAtm -> NearestAtmOrBranchActivity::class.java
            is Route.NearestBranch -> NearestAtmOrBranchActivity::class.java
            is Route.CardsSuccessPage -> CardsSuccessPageActivity::class.java
            is Route.DashboardMissingPartIdentityCardCapture -> MissingPartsActivity::class.java
            is Route.DashboardMissingPartsAddAddressPage -> DashboardMissingPartsActivity::class.java
            is Route.DOBInterruption -> InterruptionActivity::class.java
            is Route.CardRenew -> RenewActivity::class.java
            is Route.CardDebtAutoPayment -> CardDebtAutoPaymentActivity::class.java
            is Route.KmhPage -> KmhActivity::class.java
            is Route.CashAdvance -> CashAdvanceActivity::class.java
            is Route.DigitalStatement -> DigitalStatementActivity::class.java
            is Route.DigitalSlip -> DigitalSlipActivity::class.java
            is Route.Decision -> GFRouteDecisionActivity::class.java
            is Route.BuyNowPayLater -> GFBNPLActivity::class.java
            is Route.BuyNowPayLaterSDK -> BNPLSDKActivity::class.java
            else -> null
        }
    }

}
