/*
 * Builds the PromptModel objects that the taxi home screen shows, in two shapes: toast prompts,
 * which carry a single-element ToastBO list and a null dialog, and dialog prompts, which fill a
 * DialogBO from server dialog content or resource strings and pass a null toast list. The
 * ErrorActionType code given to PromptModel tags each prompt with the action it stands for. The
 * class keeps no state of its own between calls; each getter builds a new model on every access,
 * so resource strings are looked up again each time. The exception is endedPrompt, which asks the
 * chat use case for a domain prompt and converts it with PromptModelMapper.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.R
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.data.model.PopupModel
import com.dorvano.getirtaxi.domain.model.DialogContentDetail
import com.dorvano.getirtaxi.domain.usecase.chat.GetConversationEndedPromptUseCase
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.util.mapper.PromptModelMapper
import javax.inject.Inject

/**
 * Both dependencies are injected; resourceHelper resolves strings by their resource name at call
 * time, so the keys below must exist as string resources.
 */
class TaxiHomePromptFactory @Inject constructor(
    val resourceHelper: ResourceHelper,
    val getConversationEndedPromptUseCase: GetConversationEndedPromptUseCase
) {

    /**
     * The nullable return type means callers must handle the case where the use case and mapper
     * produce no ended-conversation prompt.
     */
    fun endedPrompt(): PromptModel? {
        val domainModel = getConversationEndedPromptUseCase.getEndedPrompt()
        return PromptModelMapper.map(domainModel)
    }

    /**
     * Every toast prompt in this class uses priority 5, a leading 0 and NO_ACTION, and differs
     * only in message key and icon; success toasts like this one use ic_taxi_successful, warning
     * toasts use toast_warning.
     */
    fun pendingPaymentSuccessPrompt(): PromptModel {
        val toasts = java.util.ArrayList<ToastBO>()
        val toastBO = ToastBO()
        toastBO.priority = 5
        toastBO.message =
            resourceHelper.getStringByName("gt_pending_payment_home_successful_message")
        toastBO.iconId = R.drawable.ic_taxi_successful
        toasts.add(toastBO)
        // The dialog argument is null because this prompt is toast-only.
        return PromptModel(0, ErrorActionType.NO_ACTION.code, null, toasts)
    }

    /**
     * Reads DialogContentDetail, which names its title field header, whereas taximeterPrompt reads
     * DialogContent.headerText; the details button text is placed on the negative button.
     */
    fun taximeterSuggestionPrompt(dialogContent: DialogContentDetail): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.iconId = R.drawable.ic_taximeter
        dialogBO.title = dialogContent.header
        dialogBO.message = dialogContent.content
        // If the content has no positiveButton, the safe call sets the button text to null instead
        // of throwing; the same holds for detailsButton below.
        dialogBO.positiveButton.text = dialogContent.positiveButton?.text
        dialogBO.negativeButton.text = dialogContent.detailsButton?.text
        return PromptModel(0, ErrorActionType.SUGGESTION_TAXIMETER.code, dialogBO, null)
    }

    /**
     * Same dialog layout and icon as taximeterSuggestionPrompt, but built from DialogContent and
     * tagged TAXIMETER rather than SUGGESTION_TAXIMETER.
     */
    fun taximeterPrompt(dialogContent: DialogContent): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.iconId = R.drawable.ic_taximeter
        dialogBO.title = dialogContent.headerText
        dialogBO.message = dialogContent.content
        dialogBO.positiveButton.text = dialogContent.positiveButton?.text
        dialogBO.negativeButton.text = dialogContent.detailsButton?.text
        return PromptModel(0, ErrorActionType.TAXIMETER.code, dialogBO, null)
    }

    /**
     * The caller supplies the ErrorActionType, so this one builder serves every pre-tip flow that
     * shares the pre-tip icon and content layout.
     */
    fun preTipPrompt(
        dialogContent: DialogContentDetail,
        errorActionType: ErrorActionType
    ): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.iconId = R.drawable.ic_pretip
        dialogBO.title = dialogContent.header
        dialogBO.message = dialogContent.content
        dialogBO.positiveButton.text = dialogContent.positiveButton?.text
        dialogBO.negativeButton.text = dialogContent.detailsButton?.text
        return PromptModel(0, errorActionType.code, dialogBO, null)
    }

    /**
     * No local icon id is set; the icon comes from the content's iconURL, and the prompt is always
     * tagged CANCELLATION_STATUS.
     */
    fun cancellationStatusPrompt(contentDetail: DialogContentDetail): PromptModel {
        val errorActionType = ErrorActionType.CANCELLATION_STATUS
        val dialogBO = DialogBO()
        dialogBO.title = contentDetail.header
        dialogBO.message = contentDetail.content
        dialogBO.iconUrl = contentDetail.iconURL
        dialogBO.positiveButton.text = contentDetail.positiveButton?.text
        dialogBO.negativeButton.text = contentDetail.detailsButton?.text
        return PromptModel(0, errorActionType.code, dialogBO, null)
    }

    /**
     * Only the header image and button texts are set; title and message stay at DialogBO's
     * defaults, so the image carries the donation message.
     */
    fun donationPrompt(it: DialogContent): PromptModel {
        val errorActionType = ErrorActionType.DONATION
        val dialogBO = DialogBO()
        dialogBO.imageUrl = it.headerImage
        dialogBO.positiveButton.text = it.positiveButton?.text
        dialogBO.negativeButton.text = it.detailsButton?.text
        return PromptModel(0, errorActionType.code, dialogBO, null)
    }

    /**
     * A getter rather than a stored value, so each read creates a new toast list and re-resolves
     * the message string.
     */
    val noInternetPrompt: PromptModel
        get() {
            val toasts = java.util.ArrayList<ToastBO>()
            val toastBO = ToastBO()
            toastBO.priority = 5
            toastBO.message =
                resourceHelper.getStringByName("gadialog_internetConnectionRequired")
            toastBO.iconId = R.drawable.toast_warning
            toasts.add(toastBO)
            return PromptModel(0, ErrorActionType.NO_ACTION.code, null, toasts)
        }

    /**
     * Unlike the content-driven dialogs, all four texts come from local resources, and the
     * GO_TO_PERMISSION_SETTINGS code tags it as the prompt that leads to permission settings.
     */
    fun mapSettingsPrompt(): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.title =
            resourceHelper.getStringByName("gtaddress_from_map_settings_title")
        dialogBO.message =
            resourceHelper.getStringByName("gtaddress_from_map_settings_message")
        dialogBO.positiveButton.text =
            resourceHelper.getStringByName("gadialog_buttonGrantPermission")
        dialogBO.negativeButton.text = resourceHelper.getStringByName("gadialog_buttonBack")
        return PromptModel(
            0,
            ErrorActionType.GO_TO_PERMISSION_SETTINGS.code,
            dialogBO,
            null
        )
    }

    /**
     * Uses the warning icon even though the message key describes a success.
     */
    val cancelTripObjectionSuccessPrompt: PromptModel
        get() {
            val toasts = java.util.ArrayList<ToastBO>()
            val toastBO = ToastBO()
            toastBO.priority = 5
            toastBO.message =
                resourceHelper.getStringByName("gtcancel_trip_objection_success_message")
            toastBO.iconId = R.drawable.toast_warning
            toasts.add(toastBO)
            return PromptModel(0, ErrorActionType.NO_ACTION.code, null, toasts)
        }
    /**
     * Paired with checkoutSuccessfulWithTipPrompt; the two differ only in the message key.
     */
    val checkoutSuccessfulPrompt: PromptModel
        get() {
            val toasts = java.util.ArrayList<ToastBO>()
            val toastBO = ToastBO()
            toastBO.priority = 5
            toastBO.message =
                resourceHelper.getStringByName("gthomepage_trip_checkout_successful_toast_message")
            toastBO.iconId = R.drawable.ic_taxi_successful
            toasts.add(toastBO)
            return PromptModel(0, ErrorActionType.NO_ACTION.code, null, toasts)
        }
    val checkoutSuccessfulWithTipPrompt: PromptModel
        get() {
            val toasts = java.util.ArrayList<ToastBO>()
            val toastBO = ToastBO()
            toastBO.priority = 5
            toastBO.message =
                resourceHelper.getStringByName("gthomepage_trip_checkout_successful_with_tip_toast_message")
            toastBO.iconId = R.drawable.ic_taxi_successful
            toasts.add(toastBO)
            return PromptModel(0, ErrorActionType.NO_ACTION.code, null, toasts)
        }
    /**
     * Warning toast for when location services are turned off; sibling of
     * noLocationPermissionPrompt below.
     */
    val locationServicesOffPrompt: PromptModel
        get() {
            val toasts = java.util.ArrayList<ToastBO>()
            val toastBO = ToastBO()
            toastBO.priority = 5
            toastBO.message = resourceHelper.getStringByName(
                "gtaddress_from_location_services_off_toast_message"
            )
            toastBO.iconId = R.drawable.toast_warning
            toasts.add(toastBO)
            return PromptModel(0, ErrorActionType.NO_ACTION.code, null, toasts)
        }
    /**
     * Covers a missing location permission, as distinct from services being off; mapSettingsPrompt
     * is the dialog variant that carries GO_TO_PERMISSION_SETTINGS.
     */
    val noLocationPermissionPrompt: PromptModel
        get() {
            val toasts = java.util.ArrayList<ToastBO>()
            val toastBO = ToastBO()
            toastBO.priority = 5
            toastBO.message =
                resourceHelper.getStringByName("gtaddress_from_no_location_permission_toast_message")
            toastBO.iconId = R.drawable.toast_warning
            toasts.add(toastBO)
            return PromptModel(0, ErrorActionType.NO_ACTION.code, null, toasts)
        }

    /**
     * Only the positive button text is set, so the negative button keeps whatever default DialogBO
     * gives it.
     */
    fun feedToPetPrompt(dialogContent: DialogContent): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.iconId = R.drawable.ic_taxi_warning
        dialogBO.title = dialogContent.headerText
        dialogBO.message = dialogContent.content
        dialogBO.positiveButton.text = dialogContent.positiveButton?.text
        return PromptModel(0, ErrorActionType.FEED_TO_PET.code, dialogBO, null)
    }

    /**
     * Same field mapping as taximeterPrompt but with the warning icon and the
     * GO_TO_NEW_TERMS_OF_USE_SCREEN code.
     */
    fun termsOfUsePrompt(dialogContent: DialogContent): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.iconId = R.drawable.ic_taxi_warning
        dialogBO.title = dialogContent.headerText
        dialogBO.message = dialogContent.content
        dialogBO.positiveButton.text = dialogContent.positiveButton?.text
        dialogBO.negativeButton.text = dialogContent.detailsButton?.text
        return PromptModel(
            0,
            ErrorActionType.GO_TO_NEW_TERMS_OF_USE_SCREEN.code,
            dialogBO,
            null
        )
    }

    /**
     * The vehicle id picks the loading animation file; for example id 2 gives the black animation,
     * while null or an unlisted id such as 3 falls through to the yellow one.
     */
    fun searchingPrompt(currentSelectedVehicleId: Int?): PromptModel {
        val dialogBO = DialogBO()
        // Animation depends on the selected vehicle type id
        dialogBO.loadingFile = when (currentSelectedVehicleId) {
            1 -> "taxi_searching_turquoise_anim.json"
            2 -> "taxi_searching_black_anim.json"
            4 -> "taxi_searching_large_anim.json"
            else -> "taxi_searching_yellow_anim.json"
        }
        // Title and message come from resources, not from the vehicle id; only the animation
        // varies.
        dialogBO.title = resourceHelper.getStringByName("gthomepage_trip_ended_dialog_title")
        dialogBO.message = resourceHelper.getStringByName("gthomepage_trip_ended_dialog_message")
        return PromptModel(0, ErrorActionType.NO_ACTION.code, dialogBO, null)
    }

    /**
     * Text and icon URL come from the server content, but the single button label is always the
     * local taxi-not-found string.
     */
    fun taxiNotFoundPrompt(contentDetail: DialogContentDetail): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.title = contentDetail.header
        dialogBO.message = contentDetail.content
        dialogBO.iconUrl = contentDetail.iconURL
        dialogBO.positiveButton.text =
            resourceHelper.getStringByName("gthomepage_map_taxi_not_found_button")
        return PromptModel(0, ErrorActionType.NO_ACTION.code, dialogBO, null)
    }

    /**
     * Warning-style toast confirming the trip-not-happened request, with the same priority and
     * NO_ACTION as the other toasts.
     */
    val tripNotHappenedPrompt: PromptModel
        get() {
            val toasts = java.util.ArrayList<ToastBO>()
            val toastBO = ToastBO()
            toastBO.priority = 5
            toastBO.message =
                resourceHelper.getStringByName("gthomepage_trip_not_happened_successful_request")
            toastBO.iconId = R.drawable.toast_warning
            toasts.add(toastBO)
            return PromptModel(0, ErrorActionType.NO_ACTION.code, null, toasts)
        }

    /**
     * Builds exactly the same model as taxiNotFoundPrompt, so a change to one likely needs the
     * same change to the other.
     */
    fun taxiNotFoundDialogPrompt(
        contentDetail: DialogContentDetail
    ): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.title = contentDetail.header
        dialogBO.message = contentDetail.content
        dialogBO.iconUrl = contentDetail.iconURL
        dialogBO.positiveButton.text =
            resourceHelper.getStringByName("gthomepage_map_taxi_not_found_button")
        return PromptModel(0, ErrorActionType.NO_ACTION.code, dialogBO, null)
    }

    /**
     * The content's iconURL is stored in imageUrl here, whereas the taxi-not-found and
     * cancellation dialogs store it in iconUrl.
     */
    fun largeTaxiPrompt(dialogContentDetail: DialogContentDetail): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.positiveButton.text = dialogContentDetail.positiveButton?.text
        dialogBO.negativeButton.text = dialogContentDetail.detailsButton?.text
        dialogBO.title = dialogContentDetail.header
        dialogBO.message = dialogContentDetail.content
        dialogBO.imageUrl = dialogContentDetail.iconURL
        return PromptModel(0, ErrorActionType.LARGE_TAXI.code, dialogBO, null)
    }

    /**
     * Maps a generic popup: bigImage goes to imageUrl and smallImage to iconUrl, so both images
     * can be shown together; it is tagged NO_ACTION.
     */
    fun popupPrompt(popupModel: PopupModel): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.positiveButton.text = popupModel.positiveButton?.text
        dialogBO.negativeButton.text = popupModel.detailsButton?.text
        dialogBO.title = popupModel.headerText
        dialogBO.message = popupModel.content
        dialogBO.imageUrl = popupModel.bigImage
        dialogBO.iconUrl = popupModel.smallImage
        return PromptModel(0, ErrorActionType.NO_ACTION.code, dialogBO, null)
    }
}
