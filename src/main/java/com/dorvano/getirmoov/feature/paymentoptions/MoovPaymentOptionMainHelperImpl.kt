/*
 * Connects the payment-option module to app services through MoovPaymentOptionMainHelper. It
 * returns fixed strings and a fresh pair of OkHttp interceptors, and forwards values and activity
 * classes from MoovAppTempBridge. It also stores the chosen card and turns app prompts into
 * MoovErrorState. There are two error paths: mapErrorCodeToPrompt asks the bridge for a
 * GetirPrompt and converts it with promptToErrorState. mapPromptToErrorState converts an untyped
 * PromptModel with promptModelToErrorState, using createPopup for its dialog. Both paths try a
 * dialog first, then the first toast, and otherwise give MoovErrorState.None.
 */
package com.dorvano.getirmoov.feature.paymentoptions

import android.content.Context
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.core.api.base.Popup
import com.dorvano.moov.core.api.base.PopupButton
import com.dorvano.moov.core.api.base.toDialogError
import com.dorvano.moov.paymentoption.shared.MoovErrorState
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption
import okhttp3.Interceptor
import java.util.Locale
import javax.inject.Inject
import com.dorvano.commonlibrary.popup.Popup as LegacyPopup

class MoovPaymentOptionMainHelperImpl
    @Inject
    constructor(
        private val bridge: MoovAppTempBridge,
        private val moovLocalDataSource: MoovLocalDataSource,
        private val keyValueDataStore: KeyValueDataStore,
    ) : MoovPaymentOptionMainHelper {
        // Unlike the other strings here, this value is stored once when the object is built rather
        // than computed by a getter on each read.
        override val cardTitle = "https://company.example"

        // Rebuilt on every read, so callers never share interceptor instances; the header
        // interceptor is always added first, then host selection.
        override val paymentOptionItems: List<Interceptor>
            get() =
            buildList {
                add(MoovHeaderInterceptor(moovLocalDataSource))
                add(MoovHostSelectionInterceptor(moovLocalDataSource))
            }

        override val defaultCardName: String
            get() = "masterPassRegisterSuccess"

        // These forwarding getters keep no state of their own; each read asks the bridge again, so
        // the value reflects whatever the bridge reports at that moment.
        override val masterPassActivityClass: Class<*>
            get() = bridge.getMasterPassActivityClass()

        override val currentActiveService: Int
            get() = bridge.getCurrentActiveService()

        override val humanizedNamePaymentMethods: String
            get() = bridge.getHumanizedNamePaymentMethods()

        override val lastSelectedCardNameOrNull: String?
            get() = bridge.getLastSelectedCardNameOrNull()

        override val masterPassActivityClassAliasKey: String
            get() = bridge.getMasterPassActivityClassAliasKey()

        override val masterPassActivityClassReasonKey: String
            get() = bridge.getMasterPassActivityClassReasonKey()

        override val masterPassActivityClassSourceKey: String
            get() = bridge.getMasterPassActivityClassSourceKey()

        override val locale: Locale
            get() = bridge.getLocale()

        override val splashActivityClass: Class<*>
            get() = bridge.getSplashActivityClass()

        override val errorTitle: String
            get() = "masterPassAccountLinkSuccess"

        override val errorMessage: String
            get() = "masterPassRegisterSuccessWithRedirection"

        override val confirmButtonText: String
            get() = "masterPassForgotPassOrUnblockSuccess"

        // Takes an untyped argument so it can be passed as the dialogToPopup function below; null
        // or anything that is not a DialogBO gives null. A missing title, message or button text
        // becomes an empty string, so every DialogBO yields a popup with both a positive and a
        // negative button.
        override fun createPopup(dialogBO: Any?): Popup? {
            val dialog = dialogBO as? DialogBO ?: return null
            return Popup(
                title = dialog.title.orEmpty(),
                message = dialog.message.orEmpty(),
                positiveButton = PopupButton(text = dialog.positiveButton.text.orEmpty()),
                negativeButton = PopupButton(text = dialog.negativeButton.text.orEmpty()),
            )
        }

        // Gives null when the bridge has no prompt for the code; a prompt that carries neither a
        // popup nor a toast still maps to MoovErrorState.None rather than null.
        override fun mapErrorCodeToPrompt(errorCode: Int): MoovErrorState? =
            bridge.mapErrorCodeToPrompt(errorCode)?.promptToErrorState()

        // Never returns null: an input that is not a PromptModel maps to MoovErrorState.None.
        override fun mapPromptToErrorState(promptModelWrapper: Any?): MoovErrorState =
            promptModelWrapper.promptModelToErrorState(this::createPopup)

        override fun decideMasterPassActivityReason(
            context: Context,
            buttonTitle: String,
        ): Int = bridge.decideMasterPassActivityReason(context, buttonTitle)

        override fun getSelectedCard(
            cards: List<MoovPaymentOption>?,
            lastSelectedCreditCardName: String?,
        ): MoovPaymentOption? = bridge.getSelectedCard(cards, lastSelectedCreditCardName)

        // Writes the same card name under two keys and then sets the is_payment_option_changed
        // flag to true, so every call performs all three writes.
        override fun saveLastSelectedCardName(cardName: String) {
            keyValueDataStore.putString("last_selected_drive_credit_card_name", cardName)
            keyValueDataStore.putString("last_selected_credit_card_name", cardName)
            keyValueDataStore.putBoolean("is_payment_option_changed", true)
        }

        // Extension helpers live here so they can be used without an instance; toMoovDialogError
        // stays private to this class.
        companion object {
            // Maps a PromptModel to a dialog error if its dialog converts to a popup, else to its first toast.
            fun Any?.promptModelToErrorState(dialogToPopup: (Any?) -> Popup?): MoovErrorState {
                val model = this as? PromptModel ?: return MoovErrorState.None
                // The dialog goes through the supplied converter; with createPopup, a dialog that
                // is not a DialogBO produces no popup, and the toast fallback is tried.
                val popup = dialogToPopup(model.dialog)
                val dialogError = popup?.toDialogError()
                if (dialogError != null) {
                    return MoovErrorState.Dialog(dialogError)
                }
                // Only the first toast is used; a null or empty list falls through to None. Here
                // iconId is passed on unchanged, whereas promptToErrorState replaces a null iconId
                // with 0.
                model.toasts?.firstOrNull()?.let { toast ->
                    return MoovErrorState.Toast(
                        ToastUI(
                            title = toast.title.orEmpty(),
                            message = toast.message.orEmpty(),
                            iconUrl = toast.iconUrl.orEmpty(),
                            iconId = toast.iconId,
                        ),
                    )
                }
                return MoovErrorState.None
            }

            /**
             * Both click handlers do nothing. The negative action is left null when the legacy
             * popup has no negative button. A missing message, image URL or button text becomes an
             * empty string.
             */
            private fun LegacyPopup.toMoovDialogError(): DialogError =
                DialogError(
                    message = message.orEmpty(),
                    positiveAction =
                        DialogError.PositiveAction(
                            text = positiveButton?.text.orEmpty(),
                            onClick = {},
                        ),
                    imageUrl = imageUrl.orEmpty(),
                    negativeAction =
                        negativeButton?.let { button ->
                            DialogError.NegativeAction(text = button.text.orEmpty(), onClick = {})
                        },
                )

            /**
             * Follows the same order as promptModelToErrorState. For example, a prompt with no
             * popup and toasts [A, B] gives a Toast built from A. A prompt with no popup and no
             * toasts gives None.
             */
            fun GetirPrompt.promptToErrorState(): MoovErrorState {
                val dialogError = popup?.toMoovDialogError()
                if (dialogError != null) {
                    return MoovErrorState.Dialog(dialogError)
                }
                val toast = toasts?.firstOrNull()
                return if (toast != null) {
                    MoovErrorState.Toast(
                        ToastUI(
                            title = toast.title.orEmpty(),
                            message = toast.message.orEmpty(),
                            iconUrl = toast.iconUrl.orEmpty(),
                            iconId = toast.iconId ?: 0,
                        ),
                    )
                } else {
                    MoovErrorState.None
                }
            }
        }
    }
