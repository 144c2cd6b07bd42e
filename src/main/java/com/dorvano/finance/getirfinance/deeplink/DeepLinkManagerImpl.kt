/*
 * Turns incoming deep-link URIs into a Route for the app's navigator. resolve drops null entries
 * and lets getLoginRedirect intercept a first link that asks for login. It then maps the first
 * link's lowercased host to a FunctionCodes value and builds the matching Route, passing the whole
 * non-null list along with it. Launch flags come either from the first link's query parameters
 * through getLaunchFlags or from fixed NEW_TASK|CLEAR_TASK values for entry, login and dashboard
 * screens. Session state from SessionManager and DOBSessionManager is read on each call, the class
 * holds only its injected collaborators, and hosts with no branch resolve to null.
 */
package com.dorvano.finance.getirfinance.deeplink

import android.content.Intent
import android.net.Uri
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.deeplink.DeepLinkManager
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.model.GFWebViewModel
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcState
import dagger.Reusable
import javax.inject.Inject

@Reusable
class DeepLinkManagerImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val dobSessionManager: DOBSessionManager,
    private val jsonParser: GFJsonParser
) : DeepLinkManager {

    /**
     * Returns null in three cases: the list is empty or all null, the first link's host matches no
     * branch, or a branch needs a query parameter that is missing (message box, web view). Each
     * branch returns directly, so the when is used as a statement and the trailing return null
     * covers its else.
     */
    override fun resolve(deepLinks: List<Uri?>): Route? {
        // Null entries are removed first, and this filtered list, not the original, is what every
        // Route receives, so downstream code never sees null links.
        val uri = deepLinks.filterNotNull()
        if (uri.isEmpty()) return null

        // The login check runs before host matching. A link carrying isLoginRequired for a
        // non-guest session, or for a guest who is not authenticated, goes to a login screen
        // whatever its host. An authenticated guest falls through to normal routing.
        getLoginRedirect(uri)?.let { return it }

        // Only the first link decides the route and the computed flags; the rest of the list rides
        // along unchanged inside the Route.
        val deeplink = uri.first()
        // Computed once up front from the first link; branches that use fixed flags ignore it.
        val launchFlags = deeplink.getLaunchFlags()

        // The host is lowercased so matching ignores case, and a link without a host hands null to
        // fromHost. Anything that matches no listed code lands in else and yields null.
        when (FunctionCodes.fromHost(deeplink.host?.lowercase())) {
            FunctionCodes.SESSION_ENTRY_POINT -> {
                // Order of checks: an authenticated guest goes straight to the dashboard, a guest
                // who is not authenticated gets RegisteredLogin, and any non-guest session gets
                // UnregisteredLogin, the same split getLoginRedirect makes. All three clear the
                // task.
                return when {
                    sessionManager.isGuestSession() && sessionManager.isAuthenticated() -> {
                        // No tab argument is passed here, unlike the DASHBOARD branch, which
                        // passes HOME explicitly.
                        Route.Dashboard(
                            deepLinks = uri,
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    }

                    sessionManager.isGuestSession() && !sessionManager.isAuthenticated() -> {
                        Route.RegisteredLogin(
                            deepLinks = uri,
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    }

                    else -> {
                        Route.UnregisteredLogin(
                            deepLinks = uri,
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    }
                }
            }

            FunctionCodes.MESSAGEBOX -> {
                // The messageBox query value is deserialized as JSON into MessageBoxResponse and
                // mapped to the dialog model. If the parameter is missing or any step yields null,
                // the chain ends in null and resolve returns no route.
                return deeplink.getQueryParameterOrNull("messageBox")
                    ?.let { jsonParser.deserialize(it, MessageBoxResponse::class.java) }
                    ?.let { MessageBoxMapper.map(it) }
                    ?.let { Route.MessageBox(it) }
            }

            // These four take only the link list and no flags argument; no query parameter is read
            // here.
            FunctionCodes.COPY_VALUE -> return Route.AndroidAction.Copy(uri)
            FunctionCodes.SHARE_TEXT -> return Route.AndroidAction.Share(uri)
            FunctionCodes.DIAL_PHONE -> return Route.AndroidRoute.Dial(uri)
            FunctionCodes.OPEN_NOTIFICATION -> return Route.AndroidRoute.OpenNotification(uri)

            // LANDING_OLD and PRELOGIN both reach Route.PreLogin, but this branch always clears
            // the task, while PRELOGIN uses the link's own launch flags.
            FunctionCodes.LANDING_OLD -> return Route.PreLogin(
                deepLinks = uri,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            // Splash, landing and dashboard entries always start a fresh task with
            // NEW_TASK|CLEAR_TASK, so clearTop, showAsRoot or fromDashboard on the link has no
            // effect for them.
            FunctionCodes.SPLASH -> return Route.GFSplash(
                deepLinks = uri,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            FunctionCodes.GETIR_LANDING -> return Route.GetirLanding(
                deepLinks = uri,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            FunctionCodes.DASHBOARD -> return Route.Dashboard(
                Route.Dashboard.Tab.HOME,
                deepLinks = uri,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            FunctionCodes.WEB_VIEW -> {
                // A web view needs the url parameter. Without it the branch returns null instead
                // of falling back to another screen. No launch flags are passed here.
                return deeplink.getQueryParameterOrNull("url")
                    ?.let { Route.GFWebView(GFWebViewModel.Url(it), deepLinks = uri) }
            }

            // PROFILE and SETTINGS both open the profile tab of a dashboard in a cleared task,
            // whereas the profile sub-screens further down go to ProfileDetail with the link's
            // computed flags.
            FunctionCodes.PROFILE,
            FunctionCodes.SETTINGS,
            -> {
                return Route.Dashboard(
                    Route.Dashboard.Tab.PROFILE,
                    deepLinks = uri,
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }

            FunctionCodes.CAMPAIGNS -> return Route.Dashboard(
                Route.Dashboard.Tab.CAMPAIGNS,
                deepLinks = uri,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            // Unlike PROFILE, the notification screen keeps the link's computed flags, so it
            // clears the task only when the link sets showAsRoot and neither dashboard parameter.
            FunctionCodes.PROFILE_NOTIFICATION -> return Route.ProfileNotification(deepLinks = uri, flags = launchFlags)

            // Explicit login links clear the task, like the session entry point; the login routes
            // built in getLoginRedirect get no flags argument at all.
            FunctionCodes.REGISTERED_LOGIN -> return Route.RegisteredLogin(
                deepLinks = uri,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            FunctionCodes.UNREGISTERED_LOGIN -> return Route.UnregisteredLogin(
                deepLinks = uri,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            // All these profile sub-screen codes produce the same Route. Only the link list and
            // flags are passed, so any difference between them has to come from the links
            // themselves.
            FunctionCodes.PROFILE_SUCCESS,
            FunctionCodes.LOGIN_PREFERENCES,
            FunctionCodes.PROFILE_ABOUT_US,
            FunctionCodes.PROFILE_ABOUT_US_DETAIL,
            FunctionCodes.PROFILE_DOCS,
            FunctionCodes.PROFILE_DOCS_DETAIL,
            FunctionCodes.PROFILE_PERSONAL_INFO,
            FunctionCodes.MY_MAIL_ADDRESSES,
            FunctionCodes.PROFILE_COMMUNICATION_AND_NOTIFICATION_PREF,
            FunctionCodes.PROFILE_PERMISSION_PREF_DETAIL,
            FunctionCodes.NOTIFICATION_SETTINGS,
            FunctionCodes.PROFILE_COMMUNICATION_PREF,
            FunctionCodes.PROFILE_SUPPORT_LIST,
            FunctionCodes.PROFILE_SUPPORT_DETAIL,
            FunctionCodes.CONTACT_US_MENU,
            FunctionCodes.CONTACT_US_FORM,
            FunctionCodes.PROFILE_EXTERNAL_ACCOUNTS,
            FunctionCodes.PROFILE_SECURITY_SETTINGS,
            FunctionCodes.PROFILE_SECURITY_SETTINGS_MONEY_TRANSFER,
            -> return Route.ProfileDetail(deepLinks = uri, flags = launchFlags)


            // The NFC requirement dialog is owned by GF and built from the refreshCode and
            // settingTasks query values, either of which may be null. The query key is
            // settingTasks, while the argument is settingsTasks. Both callbacks are null, and the
            // link list is not passed.
            FunctionCodes.RESTRICTED_TRANSACTION -> return Route.Dialog.NfcRequire(
                owner = RequiredOwner.GF,
                refreshCode = deeplink.getQueryParameterOrNull("refreshCode"),
                settingsTasks = deeplink.getQueryParameterOrNull("settingTasks"),
                onConfirm = null,
                onCancel = null
            )

            // SEAL_NFC and SEAL_NFC_IVN read the same five query parameters and differ only in
            // screenType, INITIAL versus IVN. Any missing parameter is passed as null.
            FunctionCodes.SEAL_NFC -> return Route.Dialog.SealNfcRequire(
                screenType = SealNfcState.INITIAL.value,
                onConfirm = null,
                onCancel = null,
                refreshCode = deeplink.getQueryParameterOrNull("refreshCode"),
                settingsTasks = deeplink.getQueryParameterOrNull("settingTasks"),
                subTitle = deeplink.getQueryParameterOrNull("subTitle"),
                message = deeplink.getQueryParameterOrNull("message"),
                waitingIvn = deeplink.getQueryParameterOrNull("waitingIvn")
            )

            FunctionCodes.SEAL_NFC_IVN -> return Route.Dialog.SealNfcRequire(
                screenType = SealNfcState.IVN.value,
                onConfirm = null,
                onCancel = null,
                refreshCode = deeplink.getQueryParameterOrNull("refreshCode"),
                settingsTasks = deeplink.getQueryParameterOrNull("settingTasks"),
                subTitle = deeplink.getQueryParameterOrNull("subTitle"),
                message = deeplink.getQueryParameterOrNull("message"),
                waitingIvn = deeplink.getQueryParameterOrNull("waitingIvn")
            )

            // Both hub codes share Route.Hub, with the link's computed flags.
            FunctionCodes.HUB_DASHBOARD,
            FunctionCodes.PRODUCT_AND_SERVICE_FEE,
            -> return Route.Hub(deepLinks = uri, flags = launchFlags)

            FunctionCodes.ACCOUNT_CARD_CHECK -> return Route.CardAccountCheck(deepLinks = uri, flags = launchFlags)

            FunctionCodes.MY_ADDRESS_LIST -> return Route.AddressList(deepLinks = uri, flags = launchFlags)

            FunctionCodes.SMS_OTP,
            FunctionCodes.SMS_OTP_UPDATE_PHONE_NUMBER,
            FunctionCodes.REGISTERED_FORGET_PASSWORD_CHECK_CARD_EXIST,
            FunctionCodes.CHANGE_PASSWORD_ONBOARDING,
            FunctionCodes.CHANGE_PASSWORD,
            FunctionCodes.FORGOT_PASSWORD_CHANGE,
            FunctionCodes.CHANGE_PASSWORD_SUCCESS,
            FunctionCodes.USER_SECURITY_CARD,
            FunctionCodes.USER_SECURITY_INFO,
            FunctionCodes.VIDEO_CALL_FAIL,
            FunctionCodes.PROFILE_EMAIL_INFO,
            FunctionCodes.MAIL_OTP,
            FunctionCodes.ADD_EMAIL,
            FunctionCodes.MOBILE_VERIFY,
            -> {
                // NEW_TASK is always OR-ed onto the link's flags here. For example, clearTop=true
                // gives NEW_TASK|CLEAR_TOP, showAsRoot=true gives NEW_TASK|CLEAR_TASK, and
                // fromDashboard=true still yields NEW_TASK alone.
                return Route.SecurityFlow(deepLinks = uri, flags = Intent.FLAG_ACTIVITY_NEW_TASK or launchFlags)
            }

            FunctionCodes.TRANSFER_AND_PAYMENT_DECIDER -> return Route.TransferAndPaymentDecider(
                deepLinks = uri,
                flags = launchFlags
            )

            // Every transfer code, including the process and receiver-list screens, shares
            // TransferDashboard; only limit preferences get a route of their own.
            FunctionCodes.TRANSFER_DASHBOARD,
            FunctionCodes.TRANSFER_DASHBOARD_EDIT,
            FunctionCodes.TRANSFER_VIREMENT,
            FunctionCodes.TRANSFER_IBAN,
            FunctionCodes.TRANSFER_IBAN_PROCESS,
            FunctionCodes.TRANSFER_KOLAS,
            FunctionCodes.TRANSFER_KOLAS_PROCESS,
            FunctionCodes.TRANSFER_SWIFT,
            FunctionCodes.TRANSFER_SWIFT_PROCESS,
            FunctionCodes.TRANSFER_GF,
            FunctionCodes.TRANSFER_GF_PROCESS,
            FunctionCodes.TRANSFER_MANAGEMENT_FUTURE_TRANSFER,
            FunctionCodes.TRANSFER_FILTERED_RECEIVER_LIST,
            -> return Route.TransferDashboard(deepLinks = uri, flags = launchFlags)

            FunctionCodes.TRANSFER_MANAGEMENT_LIMIT_PREFERENCES -> {
                return Route.LimitPreferences(deepLinks = uri, flags = launchFlags)
            }

            // All payment codes, from the dashboard through bill, tax and lottery screens, go to
            // PaymentDashboard with the link's flags.
            FunctionCodes.PAYMENT_DASHBOARD,
            FunctionCodes.PAYMENT_SUBMENUS,
            FunctionCodes.PAYMENT_CREDIT_CARD,
            FunctionCodes.PAYMENT_CREDIT_CARD_PROCESS,
            FunctionCodes.PAYMENT_BILL_PAY_INIT,
            FunctionCodes.PAYMENT_BILL_PAY_DEPT_INQUIRY,
            FunctionCodes.PAYMENT_INSTRUCTION_DETAIL,
            FunctionCodes.PAYMENT_INSTRUCTION_NICKNAME,
            FunctionCodes.PAYMENT_INSTRUCTION_PAYMENT_TOOL,
            FunctionCodes.PAYMENT_REGISTERED_BILL_DETAIL,
            FunctionCodes.PAYMENT_REGISTERED_BILL_NICKNAME,
            FunctionCodes.PAYMENT_MTV_INIT,
            FunctionCodes.PAYMENT_MTV_DEPT_INQUIRY,
            FunctionCodes.PAYMENT_LOTTERY_INIT,
            FunctionCodes.PAYMENT_CRYPTO_INIT,
            FunctionCodes.PAYMENT_TAX_INIT,
            FunctionCodes.PAYMENT_TAX_PROCESS,
            -> return Route.PaymentDashboard(deepLinks = uri, flags = launchFlags)

            FunctionCodes.ACCOUNT_CLOSURE -> {
                // A missing accountNumber or accountTitle becomes an empty string rather than
                // null, so the dialog always receives two strings. CARD_CLOSING, by contrast,
                // passes nulls through.
                val accountNumber = deeplink.getQueryParameterOrNull("accountNumber") ?: ""
                val accountTitle = deeplink.getQueryParameterOrNull("accountTitle") ?: ""

                return Route.Dialog.AccountClosure(accountNumber, accountTitle)
            }

            // Every account code listed here shares Route.Accounts; calculation, closure and
            // card-account check are handled by their own branches.
            FunctionCodes.ACCOUNTS,
            FunctionCodes.ACCOUNT_DETAIL,
            FunctionCodes.ACCOUNT_RECEIPT,
            FunctionCodes.ACCOUNT_SETTINGS,
            FunctionCodes.ACCOUNT_TRANSACTION_DETAIL,
            FunctionCodes.ACCOUNT_INTEREST_LIMIT,
            FunctionCodes.ACCOUNT_PASSBOOK,
            FunctionCodes.DASHBOARD_ACCOUNT_SELECTION,
            FunctionCodes.GENERAL_ACCOUNT_SELECTION,
            FunctionCodes.ACCOUNT_THREEDOT_RENAME,
            FunctionCodes.ACCOUNT_KOLAS_LIST_INFORMATION,
            FunctionCodes.ACCOUNT_RATE_AND_LIMIT,
            FunctionCodes.ACCOUNT_QR_WITHDRAWAL,
            FunctionCodes.ACCOUNT_TIME_DEPOSIT_CURRENCY_SELECTION,
            FunctionCodes.ACCOUNT_TIME_DEPOSIT_CALCULATION,
            FunctionCodes.ACCOUNT_TIME_DEPOSIT_MATURITY_SELECTION,
            FunctionCodes.ACCOUNT_PASSBOOK_DATE_SELECTION,
            FunctionCodes.ACCOUNT_INCOME_INFORMATION,
            FunctionCodes.ACCOUNT_SUCCESS,
            FunctionCodes.ACCOUNT_CREATION,
            FunctionCodes.ACCOUNT_QR_SCANNING,
            FunctionCodes.ACCOUNT_KOLAS,
            FunctionCodes.ACCOUNT_QR_SHARING,
            FunctionCodes.ACCOUNT_QR_PERMISSION,
            -> return Route.Accounts(deepLinks = uri, flags = launchFlags)

            FunctionCodes.ACCOUNT_CALCULATION -> return Route.AccountCalculation(deepLinks = uri, flags = launchFlags)

            FunctionCodes.CARD_CREATE_PASSWORD -> return Route.CardCreatePassword(deepLinks = uri, flags = launchFlags)

            // These card codes, including QR payment and lost-or-stolen screens, share MyCards.
            // CARD_CREDIT_APPLICATION is not in this group and maps to CreditCardApplicationCards
            // further down.
            FunctionCodes.MY_CARDS,
            FunctionCodes.MY_CARDS_SHOW_ORIGIN_CARD,
            FunctionCodes.INSTALLMENT_DEFERRABLE,
            FunctionCodes.CARD_SETTINGS,
            FunctionCodes.QR_PAYMENT,
            FunctionCodes.QR_PAYMENT_SCANNING,
            FunctionCodes.MASTERPASS_ENROLL,
            FunctionCodes.INSTALLMENTS_DEFERRABLE_ACTION,
            FunctionCodes.CARD_CREDIT_APPLICATION_CARD_SETTINGS,
            FunctionCodes.CARDS_CREDIT_CARD_APPLICATION,
            FunctionCodes.LOST_STOLEN_OPTIONS,
            FunctionCodes.LOST_STOLEN_GET_CARD_SETTINGS,
            FunctionCodes.DIGITAL_SLIP_VIEW,
            FunctionCodes.TRANSACTION_DETAIL,
            FunctionCodes.CREDIT_CARD_APPLICATION_AGREEMENTS,
            -> return Route.MyCards(deepLinks = uri, flags = launchFlags)

            FunctionCodes.CARD_DEBT_PAYMENT -> return Route.CardDebtPayment(deepLinks = uri, flags = launchFlags)

            FunctionCodes.VIRTUAL_DEBIT_CARD_LIMIT -> return Route.UpdateCardLimit(deepLinks = uri, flags = launchFlags)

            FunctionCodes.APPLICABLE_PRODUCTS -> return Route.ApplicableProducts(deepLinks = uri, flags = launchFlags)

            // Debit and virtual card applications, plus their address and courier screens, share
            // DebitCardApplication.
            FunctionCodes.DEBIT_CARD_APPLICATION,
            FunctionCodes.VIRTUAL_DEBIT_CARD_APPLICATION,
            FunctionCodes.VIRTUAL_CREDIT_CARD_APPLICATION,
            FunctionCodes.CARD_APPLICATION_ADD_ADDRESS,
            FunctionCodes.CARD_APPLICATION_COURIER_STATUS,
            FunctionCodes.CARD_APPLICATION_ADDRESS_INFO,
            -> return Route.DebitCardApplication(deepLinks = uri, flags = launchFlags)

            FunctionCodes.CARD_ACTIVATION -> return Route.CardActivation(deepLinks = uri, flags = launchFlags)

            FunctionCodes.CHANGE_STATEMENT_DATE -> return Route.ChangeStatementDate(deepLinks = uri, flags = launchFlags)

            FunctionCodes.CARD_CREDIT_CARD_APPLICATION -> return Route.CreditCardApplicationCards(deepLinks = uri, flags = launchFlags)

            FunctionCodes.ADD_ACCOUNT_CHANGE -> return Route.SetDefaultAccount(deepLinks = uri, flags = launchFlags)

            FunctionCodes.CREDIT_CARD_LIMIT -> return Route.CreditCardLimit(deepLinks = uri, flags = launchFlags)

            FunctionCodes.VIRTUAL_CREDIT_CARD_LIMIT -> return Route.VirtualCreditCardLimit(deepLinks = uri, flags = launchFlags)

            FunctionCodes.SEE_ALL_CARDS -> return Route.SeeAllCards(deepLinks = uri, flags = launchFlags)

            FunctionCodes.PROFILE_CARD_SETTINGS -> return Route.ProfileCardSettings(deepLinks = uri, flags = launchFlags)

            FunctionCodes.CARD_CLOSING -> {
                // The card closing dialog is built only from cardType and cardId, each null when
                // absent; neither the link list nor flags are passed.
                return Route.Dialog.CardClosing(
                    cardType = deeplink.getQueryParameterOrNull("cardType"),
                    cardId = deeplink.getQueryParameterOrNull("cardId"),
                )
            }

            FunctionCodes.CARD_DEBT_AUTO_PAYMENT -> return Route.CardDebtAutoPayment(deepLinks = uri, flags = launchFlags)
            FunctionCodes.DIGITAL_STATEMENT -> return Route.DigitalStatement(deepLinks = uri, flags = launchFlags)

            // The QR and money dashboards open as dialogs with no arguments, so nothing from the
            // link reaches them.
            FunctionCodes.QR_DASHBOARD -> return Route.Dialog.QRDashboard()

            FunctionCodes.GETIR_MONEY_DASHBOARD -> return Route.Dialog.GetirMoneyDashboard()

            FunctionCodes.DIGITAL_SLIP -> return Route.DigitalSlip(deepLinks = uri, flags = launchFlags)

            // All four FX codes share the FX route with the link's flags.
            FunctionCodes.FX_RATES,
            FunctionCodes.FX_EXCHANGE,
            FunctionCodes.FX_DETAIL,
            FunctionCodes.FX_ANNOUNCEMENT,
            -> return Route.FX(deepLinks = uri, flags = launchFlags)

            FunctionCodes.DOB_ENTRY_POINT -> {
                // When the show-only-account mode is on, the incoming links are not passed on. The
                // route gets what Deeplink.asUri builds from DOB_IDENTITY_INFORMATION and two
                // key-value pairs, and isFromBNPL is copied from the incoming link, possibly as
                // null. Otherwise onboarding starts at product selection with the original list.
                return if (dobSessionManager.isShowOnlyAccountEnabled) {
                    // Skip product selection and start at identity information for a bank account
                    Route.DigitalOnboarding(
                        deepLinks = Deeplink.asUri(
                            functionCode = FunctionCodes.DOB_IDENTITY_INFORMATION,
                            listOf(
                                KeyValuePair(
                                    key = "productType",
                                    value = "BANK_ACCOUNT"
                                ),
                                KeyValuePair(
                                    key = "isFromBNPL",
                                    value = deeplink.getQueryParameterOrNull("isFromBNPL")
                                )
                            )
                        ),
                        flags = launchFlags
                    )
                } else {
                    Route.ProductSelection(deepLinks = uri, flags = launchFlags)
                }
            }

            FunctionCodes.DOB_PRODUCT_SELECTION_DETAIL -> {
                // Product selection detail reuses the same route as the entry point takes when
                // account-only mode is off.
                return Route.ProductSelection(deepLinks = uri, flags = launchFlags)
            }

            // All these onboarding steps share DigitalOnboarding with the link's flags;
            // interruption and the document reader below have separate routes.
            FunctionCodes.DOB_COMMUNICATION_INFORMATION,
            FunctionCodes.DOB_IDENTITY_INFORMATION,
            FunctionCodes.DOB_VERIFY_OTP,
            FunctionCodes.DOB_DEMOGRAPHIC_INFORMATION,
            FunctionCodes.DOB_INCOME_INFORMATION,
            FunctionCodes.DOB_TRANSACTION_INFORMATION,
            FunctionCodes.DOB_CREDIT_CARD_LIMIT_SUCCESS,
            FunctionCodes.DOB_ACCOUNT_APPLICATION_SUCCESS,
            FunctionCodes.DOB_CREDIT_CARD_SETTINGS,
            FunctionCodes.DOB_ADDRESS_CONFIRMATION,
            FunctionCodes.DOB_ADD_ADDRESS,
            FunctionCodes.DOB_UPDATE_ADDRESS,
            FunctionCodes.DOB_PASSWORD,
            FunctionCodes.DOB_COURIER_STATUS,
            FunctionCodes.DOB_CREDIT_CARD_COMPLETE_WITH_COURIER,
            FunctionCodes.DOB_CREDIT_CARD_INADEQUATE_LIMIT,
            FunctionCodes.DOB_ACCOUNT_APPLICATION_UPDATE,
            FunctionCodes.DOB_ACCOUNT_APPLICATION_CREATE,
            FunctionCodes.DOB_ACCOUNT_APPLICATION_CREATE_SUCCESS,
            FunctionCodes.DOB_KYC_FAIL,
            FunctionCodes.DOB_IDENTITY_CARD_IMAGE_CAPTURE_PERMISSION,
            FunctionCodes.DOB_THIRD_PARTY_COURIER,
            FunctionCodes.DOB_ACTIVE_CUSTOMER,
            FunctionCodes.DOB_ACTIVE_APPLICATION,
            FunctionCodes.DOB_ACTIVE_ACCOUNT_APPLICATION,
            FunctionCodes.DOB_ACTIVE_CREDIT_CARD_APPLICATION,
            FunctionCodes.DOB_ACTIVE_LOAN_APPLICATION,
            FunctionCodes.DOB_LOAN_APPLICATION_CONTINUATION,
            FunctionCodes.DOB_LOAN_LIMIT,
            FunctionCodes.DOB_ACCOUNT_LOAN_SUCCESS,
            FunctionCodes.DOB_LOAN_APPLICATION_DENIED,
            FunctionCodes.DOB_PRODUCT_PROCESS,
            FunctionCodes.DOB_PRODUCT_PROCESS_ADD_ADDRESS,
            -> {
                return Route.DigitalOnboarding(deepLinks = uri, flags = launchFlags)
            }

            FunctionCodes.DOB_INTERRUPTION -> {
                return Route.DOBInterruption(deepLinks = uri, flags = launchFlags)
            }

            FunctionCodes.CUSTOMER_DOCUMENT_READER -> {
                return Route.CustomerDocumentSigner(deepLinks = uri, flags = launchFlags)
            }

            // FAST always clears the task and ignores the link's flags.
            FunctionCodes.FAST_SCREEN -> return Route.Fast(
                deepLinks = uri,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            // Login-side KYC, SIM block and phone-number change screens share LoginKyc, while the
            // KYC_DOB codes below go to DobKyc; both use the link's flags.
            FunctionCodes.KYC_LOGIN_BIOMETRIC_PERMISSION,
            FunctionCodes.KYC_LOGIN_NFC,
            FunctionCodes.KYC_LOGIN_OCR_PERMISSION,
            FunctionCodes.KYC_LOGIN_OCR,
            FunctionCodes.KYC_LOGIN_FACE_PERMISSION,
            FunctionCodes.KYC_LOGIN_FACE,
            FunctionCodes.KYC_LOGIN_VIDEO_AGENT,
            FunctionCodes.SIM_CARD_BLOCK_USER_INFO,
            FunctionCodes.SIM_CARD_BLOCK_OPTIONS,
            FunctionCodes.SIM_CARD_BLOCK_SUCCESS,
            FunctionCodes.SIM_CARD_BLOCK_WITH_GF_PASSWORD,
            FunctionCodes.OLD_NEW_PHONE_NUMBER,
            FunctionCodes.CHANGE_PHONE_NUMBER_USER_INFO,
            -> return Route.LoginKyc(deepLinks = uri, flags = launchFlags)

            FunctionCodes.KYC_DOB_BIOMETRIC_PERMISSION,
            FunctionCodes.KYC_DOB_NFC,
            FunctionCodes.KYC_DOB_OCR,
            FunctionCodes.KYC_DOB_FACE,
            FunctionCodes.KYC_DOB_VIDEO_CALL,
            FunctionCodes.KYC_DOB_VIDEO_RESULT,
            FunctionCodes.KYC_DOB_NFC_FAIL_SCREEN,
            -> return Route.DobKyc(
                deepLinks = uri,
                flags = launchFlags
            )

            FunctionCodes.PRELOGIN -> {
                return Route.PreLogin(
                    deepLinks = uri,
                    flags = launchFlags
                )
            }


            FunctionCodes.TRACKING_SEND_CODE,
            FunctionCodes.TRACKING_AGT_UPDATE,
            FunctionCodes.TRACKING_DASHBOARD,
            FunctionCodes.TRACKING_DASHBOARD_NEW,
            -> {
                return Route.Tracking(deepLinks = uri, flags = launchFlags)
            }

            // A separate branch with the same result as the tracking group above.
            FunctionCodes.CARD_OR_FORM_DELIVERED -> {
                return Route.Tracking(deepLinks = uri, flags = launchFlags)
            }

            FunctionCodes.LOANS -> return Route.LoanApplication(deepLinks = uri, flags = launchFlags)

            FunctionCodes.LOAN_DETAILS,
            FunctionCodes.LOAN_INSURANCE,
            -> return Route.LoanDetails(deepLinks = uri, flags = launchFlags)

            FunctionCodes.LOAN_INSTALLMENT -> return Route.LoanInstallment(deepLinks = uri, flags = launchFlags)

            FunctionCodes.LOAN_CLOSURE -> return Route.LoanClosure(deepLinks = uri, flags = launchFlags)

            FunctionCodes.LOAN_PAYMENT_PLAN -> return Route.LoanPaymentPlan(deepLinks = uri, flags = launchFlags)

            // CLEAR_TOP is always added for the loan list. With no parameters the flags are
            // CLEAR_TOP; with showAsRoot=true they become NEW_TASK|CLEAR_TASK|CLEAR_TOP; with
            // fromDashboard=true the result is still CLEAR_TOP.
            FunctionCodes.LOAN_LIST -> return Route.LoanList(deepLinks = uri, flags = launchFlags or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            FunctionCodes.LOAN_INTERIM_PAYMENT -> return Route.LoanInterimPayment(deepLinks = uri, flags = launchFlags)

            // Every KMH code, from detail to statements, shares KmhPage.
            FunctionCodes.KMH,
            FunctionCodes.KMH_DETAIL,
            FunctionCodes.KMH_CLOSURE,
            FunctionCodes.KMH_SETTINGS,
            FunctionCodes.KMH_DOCUMENT,
            FunctionCodes.KMH_STATEMENT_DATE_CHANGE,
            FunctionCodes.KMH_DIGITAL_STATEMENT,
            -> return Route.KmhPage(deepLinks = uri, flags = launchFlags)

            // LOAN_SIMULATION maps to the Calculation route, which is distinct from
            // AccountCalculation used by ACCOUNT_CALCULATION.
            FunctionCodes.LOAN_SIMULATION -> return Route.Calculation(deepLinks = uri, flags = launchFlags)

            FunctionCodes.NEAREST_ATM -> return Route.NearestAtm(deepLinks = uri, flags = launchFlags)

            FunctionCodes.NEAREST_BRANCH -> return Route.NearestBranch(deepLinks = uri, flags = launchFlags)

            FunctionCodes.CAMPAIGN_DETAIL,
            FunctionCodes.CAMPAIGN_GET_MEMBER,
            FunctionCodes.CAMPAIGN_GET_MEMBER_DETAIL,
            -> return Route.CampaignDetail(deepLinks = uri, flags = launchFlags)

            FunctionCodes.DASHBOARD_OCR_CARD_CAPTURE -> return Route.DashboardMissingPartIdentityCardCapture(deepLinks = uri, flags = launchFlags)

            FunctionCodes.DASHBOARD_MISSING_PARTS_ADD_ADDRESS -> return Route.DashboardMissingPartsAddAddressPage(deepLinks = uri, flags = launchFlags)

            FunctionCodes.CARD_RENEW -> return Route.CardRenew(deepLinks = uri, flags = launchFlags)

            FunctionCodes.CASH_ADVANCE,
            FunctionCodes.CASH_ADVANCE_MASAK,
            -> return Route.CashAdvance(deepLinks = uri, flags = launchFlags)

            // Plain BNPL codes reach BuyNowPayLater, while the BNPL_SDK codes below reach
            // BuyNowPayLaterSDK; both use the link's flags.
            FunctionCodes.BNPL,
            FunctionCodes.BNPL_DETAIL,
            FunctionCodes.BNPL_CLOSURE,
            FunctionCodes.BNPL_LIMIT_UPDATE,
            FunctionCodes.BNPL_SETTINGS,
            FunctionCodes.BNPL_STATEMENT_DATE_CHANGE,
            FunctionCodes.BNPL_DIGITAL_STATEMENT,
            FunctionCodes.BNPL_PAYMENT,
            FunctionCodes.BNPL_COLLECTION,
            FunctionCodes.BNPL_INPUT,
            FunctionCodes.BNPL_LIMIT_CHECK,
            FunctionCodes.BNPL_MASAK,
            FunctionCodes.BNPL_DOCUMENT,
            -> {
                return Route.BuyNowPayLater(
                    deepLinks = uri,
                    flags = launchFlags
                )
            }

            FunctionCodes.BNPL_SDK,
            FunctionCodes.BNPL_SDK_INPUT,
            FunctionCodes.BNPL_SDK_LIMIT_CHECK,
            FunctionCodes.BNPL_SDK_PROVISION,
            FunctionCodes.BNPL_SDK_MASAK,
            FunctionCodes.BNPL_SDK_LOGIN,
            -> {
                return Route.BuyNowPayLaterSDK(
                    deepLinks = uri,
                    flags = launchFlags
                )
            }

            else -> {}
        }

        //No matching routes found
        return null
    }

    // Dashboard-originated links get no flags; otherwise clearTop wins over showAsRoot
    private fun Uri.getLaunchFlags(): Int {
        // Both fromDashboard and isFromDashboard are accepted. A parameter counts as set only when
        // its value equals String.trueString exactly, and an absent parameter counts as unset.
        val isFromDashboard = getQueryParameterOrNull("fromDashboard") == String.trueString ||
                getQueryParameterOrNull("isFromDashboard") == String.trueString
        val shouldShowAsRoot = getQueryParameterOrNull("showAsRoot") == String.trueString
        val shouldClearTop = getQueryParameterOrNull("clearTop") == String.trueString

        // Worked cases: fromDashboard=true&clearTop=true gives 0; clearTop=true&showAsRoot=true
        // gives CLEAR_TOP only; showAsRoot=true alone gives NEW_TASK|CLEAR_TASK; no matching
        // parameter gives 0. This function returns one of these outcomes and never combines them.
        return if (isFromDashboard) 0
        else if (shouldClearTop) Intent.FLAG_ACTIVITY_CLEAR_TOP
        else if (shouldShowAsRoot) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        else 0
    }

    /**
     * Only the first link is checked for isLoginRequired; when it is unset, the method returns
     * null and resolve carries on. A non-guest session goes to UnregisteredLogin and an
     * unauthenticated guest to RegisteredLogin, both with the full list and without a flags
     * argument. An authenticated guest gets null.
     */
    private fun getLoginRedirect(uri: List<Uri>): Route? {
        // first() relies on resolve having already returned for an empty list; called with an
        // empty list, it would throw NoSuchElementException.
        val deepLink = uri.first()
        val shouldLogin = deepLink.getQueryParameterOrNull("isLoginRequired") == String.trueString
        if (!shouldLogin) return null

        return if (!sessionManager.isGuestSession()) {
            Route.UnregisteredLogin(deepLinks = uri)
        } else if (!sessionManager.isAuthenticated()) {
            Route.RegisteredLogin(deepLinks = uri)
        } else null
    }

}
