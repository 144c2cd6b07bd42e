/*
 * Turns error codes and exceptions into PromptModel dialogs whose texts come from string names
 * looked up through ResourceHelper. In handleWaterException, a prompt carried by the exception is
 * preferred; otherwise mapExceptionToPrompt builds a local one with createPromptForError, whose
 * fixed negative ids choose the dialog. getMessageShownToUser and resolvePrompt both combine a
 * given prompt with ErrorMapper's result for a code, but in opposite order of priority.
 */
package com.dorvano.water.core.ui.helper

import com.dorvano.common.util.ErrorMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.water.core.common.exceptions.ConnectionException
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.ui.model.WaterErrorActionType

object WaterErrorMapper {

    /**
     * Has a single OK button and a network icon, and is reused by the -7 case in
     * createPromptForError.
     */
    fun buildNoConnectionDialog(resourceHelper: ResourceHelper): DialogBO = DialogBO().apply {
        message = resourceHelper.getStringByName("gadialog_internetConnectionRequired")
        iconId = resourceHelper.getDrawableId("toast_network")
        positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
    }

    fun getMessageShownToUser(
        promptModel: PromptModel? = null,
        errorCode: Int? = null,
        resourceHelper: ResourceHelper
    ): String? {
        // A code that ErrorMapper can map wins over promptModel; an unmapped code falls back to
        // promptModel.
        val resolvedPrompt = if (errorCode != null) {
            ErrorMapper(resourceHelper).mapErrorCodeToPrompt(errorCode) ?: promptModel
        } else {
            promptModel
        }

        // Prefers the dialog message, then the first toast's message, and returns null when
        // neither exists.
        return resolvedPrompt?.dialog?.message
            ?: resolvedPrompt?.toasts?.firstOrNull()?.message
    }

    /**
     * Builds a local prompt for the given error id; unknown ids get the general error dialog.
     */
    fun createPromptForError(errorId: Int, mResourceHelper: ResourceHelper): PromptModel = when (errorId) {
        -2 -> PromptModel(
            errorId,
            WaterErrorActionType.GO_TO_ADDRESS_LIST.value,
            DialogBO().apply {
                // The -2 prompt asks the user to add an address and carries the go-to-address-list
                // action.
                message = mResourceHelper.getStringByName("gadialog_setAddressWarning")
                positiveButton.text = mResourceHelper.getStringByName("gadialog_buttonAdd")
                negativeButton.text = mResourceHelper.getStringByName("gadialog_buttonCancel")
            },
            null
        )

        -6 -> PromptModel(
            errorId,
            WaterErrorActionType.GO_BACK_TO_PREVIOUS_PAGE.value,
            DialogBO().apply {
                message = mResourceHelper.getStringByName("gadialog_temporaryServerError")
                positiveButton.text = mResourceHelper.getStringByName("gadialog_buttonOK")
            },
            null
        )

        -7 -> PromptModel(WaterErrorActionType.NO_ACTION.value, buildNoConnectionDialog(mResourceHelper), null)

        else -> PromptModel(
            errorId,
            WaterErrorActionType.NO_ACTION.value,
            DialogBO().apply {
                message = mResourceHelper.getStringByName("water_mp_general_error_message")
                positiveButton.text = mResourceHelper.getStringByName("gadialog_buttonOK")
            },
            null
        )
    }

    fun handleWaterException(
        exception: WaterException,
        resourceHelper: ResourceHelper,
        onPromptFound: (PromptModel) -> Unit,
        onLocalPromptFound: (PromptModel?) -> Unit
    ) {
        val promptModel = exception.prompt
        if (promptModel != null) {
            onPromptFound(promptModel)
        } else {
            // The local prompt can still be null here, because a non-connection WaterException
            // with no commonError maps back to its own prompt, which is null.
            val localPrompt = mapExceptionToPrompt(exception, resourceHelper)
            onLocalPromptFound(localPrompt)
        }
    }

    /**
     * The given prompt wins, then the mapped code. With neither, -1 matches no case in
     * createPromptForError and yields the general error dialog.
     */
    fun resolvePrompt(
        promptModel: PromptModel?,
        errorCode: Int?,
        resourceHelper: ResourceHelper
    ): PromptModel = promptModel
        ?: if (errorCode != null) {
            ErrorMapper(resourceHelper).mapErrorCodeToPrompt(errorCode)
        } else {
            createPromptForError(-1, resourceHelper)
        }

    /**
     * ConnectionException is matched first and always gets the -7 dialog. A WaterException uses
     * its commonError as the id and falls back to its own prompt, and any other exception gets the
     * general error.
     */
    fun mapExceptionToPrompt(exception: Exception, mResourceHelper: ResourceHelper): PromptModel? = when (exception) {
        is ConnectionException -> createPromptForError(-7, mResourceHelper)
        is WaterException -> exception.commonError?.toInt()?.let { createPromptForError(it, mResourceHelper) }
            ?: exception.prompt

        else -> createPromptForError(-1, mResourceHelper)
    }
}
