package com.dorvano.water.core.ui.helper

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.water.core.ui.model.WaterErrorActionType
import org.junit.Assert.assertEquals
import org.junit.Test

class WaterErrorMapperTest {

    /** Answers each string by its resource name. */
    private val names = object : ResourceHelper {
        override fun getFormattedString(resourceId: Int, vararg params: Any) = ""
        override fun getString(resourceId: Int) = ""
        override fun getStringByName(resourceName: String) = resourceName
        override fun getFormattedStringByName(resourceName: String, vararg params: Any) = resourceName
        override fun getDrawableId(resourceName: String) = 0
        override fun getStringArray2(resourceName: String) = arrayOf<String>()
    }

    @Test
    fun localErrorsGetTheirDialogAndAction() {
        val noAddress = WaterErrorMapper.createPromptForError(-2, names)
        assertEquals(WaterErrorActionType.GO_TO_ADDRESS_LIST.value, noAddress.errorAction)
        assertEquals("gadialog_setAddressWarning", noAddress.dialog?.message)
        assertEquals("water_mp_general_error_message", WaterErrorMapper.createPromptForError(-1, names).dialog?.message)
    }

    @Test
    fun theUserSeesTheDialogMessageElseTheFirstToast() {
        val toastOnly = PromptModel(toasts = arrayListOf(ToastBO(message = "first"), ToastBO(message = "second")))
        assertEquals("first", WaterErrorMapper.getMessageShownToUser(toastOnly, resourceHelper = names))
        toastOnly.dialog = DialogBO().apply { message = "dialog" }
        assertEquals("dialog", WaterErrorMapper.getMessageShownToUser(toastOnly, resourceHelper = names))
    }
}
