/*
 * Defines every navigation destination as a subclass of the sealed Route, each carrying an
 * optional Bundle payload, an optional list of deep-link Uris and an Int of Intent flags. Screen
 * routes either take a Bundle built by the caller or build one with bundleOf from typed
 * constructor arguments, which fixes the keys here. Dialog subclasses keep their data and
 * callbacks as plain properties and leave the payload null. The AndroidAction and AndroidRoute
 * groups carry only deep links. Because Route is sealed, a when used as an expression over it must
 * cover each subclass or have an else branch.
 */
package com.dorvano.finance.gfbase.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Stable
import androidx.core.os.bundleOf
import com.dorvano.finance.gfbase.domain.model.GFWebViewModel
import com.dorvano.finance.gfbase.exception.RequiredOwner
import kotlinx.parcelize.Parcelize

@Stable
sealed class Route(
    val payload: Bundle?,
    var deepLinks: List<Uri>?,
    val flags: Int,
) {

    /**
     * Entry routes like this default to FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK. When
     * set on a launching Intent, that pair starts the target as the root of a new task and drops
     * every activity from the old one. Passing flags explicitly replaces the whole default; it
     * does not add to it.
     */
    @Stable
    class GFSplash(payload: Bundle? = null, deepLinks: List<Uri>? = null, flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) :
        Route(payload, deepLinks, flags)

    @Stable
    class PreLogin(payload: Bundle? = null, deepLinks: List<Uri>? = null, flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) :
        Route(payload, deepLinks, flags)

    /**
     * The tab is stored under DASHBOARD_TAB_INDEX as the Tab enum value itself, which bundleOf
     * writes as a Parcelable, not as the Int from Tab.index. A reader must therefore fetch a
     * Parcelable Tab. With no argument the bundle holds Tab.HOME, and the payload cannot be
     * supplied directly.
     */
    @Stable
    class Dashboard(tab: Tab = Tab.HOME, deepLinks: List<Uri>? = null, flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) :
        Route(bundleOf("DASHBOARD_TAB_INDEX" to tab), deepLinks, flags) {
        @Stable
        @Parcelize
        enum class Tab(val index: Int) : Parcelable { HOME(0), SEARCH(1), PROFILE(2), CAMPAIGNS(3); }
    }

    /**
     * deepLinks has no default and is non-null here, so a list must be given, though it may be
     * empty. The payload is null, and flags default to 0.
     */
    @Stable
    class SecurityFlow(deepLinks: List<Uri>, flags: Int = 0) :
        Route(null, deepLinks, flags)

    @Stable
    class RegisteredLogin(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    ) : Route(payload, deepLinks, flags)

    @Stable
    class UnregisteredLogin(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    ) : Route(payload, deepLinks, flags)

    /**
     * Most feature routes from here on default flags to 0, so no Intent flags are set unless the
     * caller passes them. They hand the caller's Bundle to the base unchanged, and nothing here
     * checks its keys.
     */
    @Stable
    class LoanApplication(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class LoanList(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class LoanClosure(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class LoanDetails(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class LoanInterimPayment(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class LoanInstallment(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class LoanPaymentPlan(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class BuyNowPayLaterSDK(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class Calculation(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class MyCards(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class CreditCardLimit(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class VirtualCreditCardLimit(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class DOBInterruption(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class PersonalInformation(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class AccountCalculation(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class ApplicableProducts(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class Hub(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class NearestAtm(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class NearestBranch(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    /**
     * bundleOf writes each null argument with putString(key, null), so all three keys are always
     * present. containsKey returns true even when an argument was unset, and a reader must test
     * the value for null instead.
     */
    @Stable
    class CampaignDetail(
        id: String? = null,
        interactionPoint: String? = null,
        source: String? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(bundleOf("id" to id, "source" to source, "interactionPoint" to interactionPoint), deepLinks, flags)

    @Stable
    class ChangeStatementDate(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class CardDebtPayment(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class UpdateCardLimit(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class Accounts(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class CardAccountCheck(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class CardCreatePassword(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class CardDebtAutoPayment(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class CardRenew(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class CardActivation(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class BuyNowPayLater(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class PaymentDashboard(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class TransferDashboard(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class TransferAndPaymentDecider(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class KmhPage(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class CreditCardApplicationCards(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class CardsSuccessPage(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    /**
     * traceId has no default, so callers must pass it even when it is null; in that case TRACE_ID
     * is stored with a null value.
     */
    @Stable
    class Decision(
        traceId: String?,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(bundleOf("TRACE_ID" to traceId), deepLinks, flags)

    @Stable
    class CashAdvance(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class ProfileCommunicationPreferences(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class ProfileNotification(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class ProfileSupport(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class ChangeAddress(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    /**
     * Like GFSplash, this route and the two after it default to the clear-task flag pair rather
     * than 0.
     */
    @Stable
    class GetirLanding(payload: Bundle? = null, deepLinks: List<Uri>? = null, flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) :
        Route(payload, deepLinks, flags)

    @Stable
    class Fast(payload: Bundle? = null, deepLinks: List<Uri>? = null, flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) :
        Route(payload, deepLinks, flags)

    @Stable
    class GetirSplash(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    ) :
        Route(payload, deepLinks, flags)

    @Stable
    class LoginKyc(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class DigitalOnboarding(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class DigitalSlip(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class DigitalStatement(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    /**
     * bundleOf picks the put method from the model's runtime type and throws
     * IllegalArgumentException for a type a Bundle cannot hold. Any such failure therefore
     * surfaces when the route is constructed.
     */
    @Stable
    class GFWebView(
        data: GFWebViewModel,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(bundleOf("gf_web_view_model" to data), deepLinks, flags)

    @Stable
    class DobKyc(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)


    @Stable
    class Tracking(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class DebitCardApplication(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)


    @Stable
    class FX(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class AddAddressWithMap(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class SeeAllCards(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)


    @Stable
    class DashboardMissingPartIdentityCardCapture(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class DashboardMissingPartsAddAddressPage(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class ProductSelection(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class ProfileDocs(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class ProfileDetail(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class ProfileCardSettings(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class LimitPreferences(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    @Stable
    class SetDefaultAccount(
        payload: Bundle? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(payload, deepLinks, flags)

    /**
     * All five arguments are written under their parameter names. communicationChange is stored as
     * a Boolean, false by default. latitude and longitude stay Strings, so no number parsing
     * happens here. Null strings are kept as keys with null values, as in CampaignDetail.
     */
    @Stable
    class AddressList(
        selectedAddressId: String? = null,
        communicationChange: Boolean = false,
        latitude: String? = null,
        longitude: String? = null,
        addressFlowType: String? = null,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(
        bundleOf(
            "selectedAddressId" to selectedAddressId,
            "communicationChange" to communicationChange,
            "latitude" to latitude,
            "longitude" to longitude,
            "addressFlowType" to addressFlowType
        ),
        deepLinks,
        flags
    )

    @Stable
    class CustomerDocumentSigner(
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(null, deepLinks, flags)

    /**
     * A List is not one of bundleOf's array types, so the list is accepted only if its runtime
     * class is Serializable; otherwise construction throws.
     */
    @Stable
    class DobDocumentReader(
        data: List<String>,
        deepLinks: List<Uri>? = null,
        flags: Int = 0
    ) : Route(bundleOf("DOCUMENT_READER_DATA" to data), deepLinks, flags)

    /**
     * The model is held as a property, not in a Bundle. The payload and deepLinks are null and
     * flags is 0, so code reading only the base fields learns nothing from this route. The
     * qualified type name avoids a clash with this class's own name.
     */
    @Stable
    class MessageBox(val messageBox: com.dorvano.finance.gfbase.domain.model.MessageBox) : Route(null, null, 0)

    /**
     * Tag and cancellability are private and exposed only through the two functions below. Every
     * subclass passes its own Java simple name as the tag, so a tag identifies a dialog kind, not
     * an instance: two CardClosing dialogs share the tag CardClosing.
     */
    @Stable
    sealed class Dialog(private val tag: String, private val cancellable: Boolean = false) : Route(null, null, 0) {

        // Returns the value fixed at construction. It is false only when a subclass omits the
        // argument.
        fun isCancellable(): Boolean = cancellable

        // Java's simpleName drops the enclosing names, so QRDashboard yields QRDashboard, not
        // Route.Dialog.QRDashboard.
        fun getTag(): String = tag

        @Stable
        class CardClosing(val cardType: String?, val cardId: String?) :
            Dialog(CardClosing::class.java.simpleName, true)

        @Stable
        class EnvSelector : Dialog(EnvSelector::class.java.simpleName, true)

        @Stable
        class AccountClosure(val accountNumber: String, val accountTitle: String) :
            Dialog(AccountClosure::class.java.simpleName, true)

        // This class omits cancellable, so it takes the false default. That makes it the only
        // dialog here that is not cancellable; every other subclass passes true. Its data travels
        // in the bundle property, and the Route payload stays null.
        @Stable
        class DiyalogVirtualPos(val bundle: Bundle) :
            Dialog(DiyalogVirtualPos::class.java.simpleName)

        @Stable
        class QRDashboard : Dialog(QRDashboard::class.java.simpleName, true)

        // The optional onCancel lambda lives only on this object and is not written to any Bundle,
        // so it cannot be recovered from the payload.
        @Stable
        class PinExpire(val onCancel: (() -> Unit)?) :
            Dialog(PinExpire::class.java.simpleName, true)

        @Stable
        class PinDefine(val onCancel: (() -> Unit)?) :
            Dialog(PinDefine::class.java.simpleName, true)

        @Stable
        class GetirMoneyDashboard : Dialog(GetirMoneyDashboard::class.java.simpleName, true)

        // owner defaults to RequiredOwner.GF and both strings default to null. onConfirm and
        // onCancel have no defaults, so callers must pass them, using null when no callback is
        // wanted.
        @Stable
        class NfcRequire(
            val owner: RequiredOwner = RequiredOwner.GF,
            val refreshCode: String? = null,
            val settingsTasks: String? = null,
            val onConfirm: (() -> Unit)?,
            val onCancel: (() -> Unit)?
        ) : Dialog(NfcRequire::class.java.simpleName, true)


        // Unlike NfcRequire, none of the eight parameters has a default, so all must be supplied;
        // only screenType is non-null.
        @Stable
        class SealNfcRequire(
            val screenType: String,
            val onConfirm: (() -> Unit)?,
            val onCancel: (() -> Unit)?,
            val refreshCode: String?,
            val settingsTasks: String?,
            val subTitle: String?,
            val message: String?,
            val waitingIvn: String?
        ) : Dialog(SealNfcRequire::class.java.simpleName, true)

        // Only a confirm callback is offered here; there is no cancel callback.
        // otpExpireTargetTime is stored as given.
        @Stable
        class OtpRequire(
            val phoneNumber: String?,
            val otpExpireTargetTime: Long?,
            val onConfirm: (() -> Unit)?
        ) : Dialog(OtpRequire::class.java.simpleName, true)

        // owner has no default here, unlike in NfcRequire, so each caller must state it.
        @Stable
        class PinRequire(
            val owner: RequiredOwner,
            val onConfirm: (() -> Unit)?,
            val onCancel: (() -> Unit)?
        ) : Dialog(PinRequire::class.java.simpleName, true)

    }

    /**
     * Only the deep links reach the base; the payload is null and flags is 0. Each subclass
     * requires the deepLinks argument, though it may be null.
     */
    sealed class AndroidAction(deepLinks: List<Uri>? = null) :
        Route(null, deepLinks, 0) {

        class Copy(deepLinks: List<Uri>?) : AndroidAction(deepLinks)

        class Share(deepLinks: List<Uri>?) : AndroidAction(deepLinks)
    }


    /**
     * This group has the same shape as AndroidAction and differs only in its sealed parent, which
     * lets a when tell actions from routes.
     */
    sealed class AndroidRoute(deepLinks: List<Uri>? = null) :
        Route(null, deepLinks, 0) {
        class OpenNotification(deepLinks: List<Uri>?) : AndroidRoute(deepLinks)

        class Dial(deepLinks: List<Uri>?) : AndroidRoute(deepLinks)

    }
}
