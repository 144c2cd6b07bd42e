/*
 * Turns navigation routes into the UI objects that show them. Dialog routes become new
 * DialogFragment instances, with the route's fields passed to each fragment's factory and its
 * optional callbacks attached afterwards. Every other route maps to an Activity class, but not to
 * an Intent, so route data is not carried over here. matchesActivityClass builds on that mapping
 * to test whether a given class is the screen for a route. Both mapping functions return null for
 * any route they do not list, so callers must handle a missing destination.
 */
package com.dorvano.finance.getirfinance.deeplink

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.dorvano.finance.fx.ui.main.FXActivity
import com.dorvano.finance.getirfinance.ui.splash.GFSplashActivity
import com.dorvano.finance.gfacc.account.ui.main.AccountActivity
import com.dorvano.finance.gfacc.account.ui.simulation.AccountCalculationActivity
import com.dorvano.finance.gfbase.deeplink.Route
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

/**
 * Builds a new fragment on every call by matching the dialog route's subtype and calling that
 * fragment's newInstance or create with the route's own fields. The result is not cached. Any
 * Route.Dialog subtype without a branch falls to else and yields null. For example, a route that
 * should be shown as a full screen gets no fragment here.
 */
fun Route.Dialog.toDialogFragment(): DialogFragment? = when (this) {
    is Route.Dialog.PinRequire -> PinRequireFragment.newInstance(owner).apply {
        // Listeners are attached after construction, not passed to newInstance. A null callback is
        // skipped, so the fragment keeps whatever listener it had by default rather than receiving
        // a null one.
        onConfirm?.let { setConfirmListener(onConfirm = it) }
        // Cancel is wired separately from confirm, so a route can give either callback, both or
        // neither. Each one that is present is set on its own.
        onCancel?.let { setCancelListener(onCancel = it) }
    }

    is Route.Dialog.OtpRequire -> OtpRequireFragment.newInstance(phoneNumber, otpExpireTargetTime).apply {
        // The OTP dialog only takes a confirm callback here. Even if that route had a cancel
        // callback, this branch would not attach it.
        onConfirm?.let { setConfirmListener(onConfirm = it) }
    }

    is Route.Dialog.NfcRequire -> NfcRequireFragment.newInstance(
        owner,
        refreshCode,
        settingsTasks
    ).apply {
        // Same pattern as the PIN dialog: each callback is set only when the route provides it,
        // after the fragment has been created from owner, refreshCode and settingsTasks.
        onConfirm?.let { setConfirmListener(onConfirm = it) }
        onCancel?.let { setCancelListener(onCancel = it) }
    }

    is Route.Dialog.SealNfcRequire -> SealNfcRequireFragment.newInstance(
        screenType,
        refreshCode,
        settingsTasks,
        subTitle,
        message,
        waitingIvn,
    ).apply {
        // The seal NFC dialog receives six route fields in a fixed order: screen type, refresh
        // code, settings tasks, subtitle, message and waitingIvn. Its listeners are then attached
        // in the same way as in the other NFC branch.
        onConfirm?.let { setConfirmListener(onConfirm = it) }
        onCancel?.let { setCancelListener(onCancel = it) }
    }

    is Route.Dialog.PinExpire -> PinExpireFragment.newInstance().apply {
        // PIN expiry only exposes a cancel callback in this mapping. Its factory takes no
        // arguments, so the route contributes nothing else to the fragment.
        onCancel?.let { setCancelListener(onCancel = it) }
    }

    is Route.Dialog.PinDefine -> PinDefineFragment.newInstance().apply {
        // PIN definition mirrors PIN expiry: a fragment with no arguments, plus an optional cancel
        // listener. The branches below attach no listeners at all and only forward route data such
        // as cardType and cardId, or a bundle.
        onCancel?.let { setCancelListener(onCancel = it) }
    }

    is Route.Dialog.CardClosing -> CardClosingBottomSheet.newInstance(cardType, cardId)

    is Route.Dialog.GetirMoneyDashboard -> GetirMoneyDashboardBottomSheet.create()

    is Route.Dialog.QRDashboard -> QRDashboardBottomSheetFragment.newInstance()

    is Route.Dialog.EnvSelector -> EnvSelectorFragment.newInstance()

    is Route.Dialog.DiyalogVirtualPos -> VirtualPosDialogFragment.newInstance(bundle)

    else -> null
}

/**
 * Maps a route to the Activity class that displays it, without creating an Intent. Branches are
 * checked in order and the first matching `is` wins. Some classes serve more than one route. For
 * example, NearestAtm and NearestBranch both resolve to NearestAtmOrBranchActivity, and
 * UpdateCardLimit resolves to VirtualDebitCardLimitActivity. Routes not listed, including ones
 * handled only as dialogs, return null.
 */
fun Route.toActivityClass(): Class<out AppCompatActivity>? = when (this) {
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
    is Route.NearestAtm,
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

/**
 * Answers whether this route's screen is exactly the given class. Because several routes share a
 * class, more than one route can match the same Activity. NearestAtm and NearestBranch both match
 * NearestAtmOrBranchActivity::class.java.
 */
fun Route.matchesActivityClass(clazz: Class<*>): Boolean {
    // Uses plain Class equality, so a subclass of the mapped Activity does not match. A route with
    // no mapping gives null, which never equals the non-null clazz, so the result is false.
    return this.toActivityClass() == clazz
}
