package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.contactus.SendContactUsFormRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.CommChannelResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.ProfileContactUsFormResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.successpage.ProfileSuccessPageResponse
import com.dorvano.finance.gfdashboard.data.datasource.profile.ContactUsDataSource
import com.dorvano.finance.gfdashboard.data.repository.profile.ContactUsRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus.GetContactUsFormUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.contactus.SendContactUsFormUseCase
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactUsFormViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    private val pack = mapOf("GF_TYPE_CARD" to "Card", "GF_CHANNEL_EMAIL" to "E-mail", "GF_CHANNEL_PHONE" to "Phone")
    private val texts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GFTextManager::class.java)) { _, _, args -> pack[args?.get(0)] } as GFTextManager

    private val form = ProfileContactUsFormResponse(
        complaintTypeList = listOf(KeyValuePair("GF_TYPE_CARD", "CARD_PROBLEM")),
        commChannelList = listOf(
            CommChannelResponse(key = "GF_CHANNEL_EMAIL", enumKey = "EMAIL"),
            // a channel that is closed for now comes with a message box explaining why
            CommChannelResponse(key = "GF_CHANNEL_PHONE", enumKey = "PHONE", messageBoxModel = MessageBoxResponse(message = "Phone is closed"))
        )
    )

    private val sent = mutableListOf<Any?>()
    private val api = Proxy.newProxyInstance(ProfileApi::class.java.classLoader, arrayOf(ProfileApi::class.java)) { _, method, args ->
        sent.add(args?.firstOrNull { it !is Continuation<*> })
        when (method.name) {
            "getContactUsForm" -> BaseResponse(success = true, data = form)
            "sendContactUsForm" -> BaseResponse(success = true, data = ProfileSuccessPageResponse(successMessage = "Thanks"))
            else -> error("unexpected call ${method.name}")
        }
    } as ProfileApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openedForm(): ContactUsFormViewModel {
        val repository = ContactUsRepositoryImpl(ContactUsDataSource(api, dispatchers))
        return ContactUsFormViewModel(
            texts,
            GetContactUsFormUseCase(Unconfined, repository),
            SendContactUsFormUseCase(Unconfined, repository)
        ).also { idle() }
    }

    @Test
    fun aCompleteFormSendsTheChosenTypeMessageAndChannel() {
        val vm = openedForm()
        val data = vm.uiState.formViewData!!
        assertEquals(data, (vm.formState.value as GFUIState.Success).data)

        vm.selectComplaintType(data.complaintTypeList!!.optionList!!.single())
        assertFalse(vm.uiState.canSubmit)
        vm.selectCommChannel(data.commChannelList!!.optionList!![0])
        assertFalse(vm.uiState.canSubmit)
        vm.onMessageChanged("My card was not delivered", isValid = true)
        assertTrue(vm.uiState.canSubmit)

        vm.submitForm()
        idle()
        assertEquals(SendContactUsFormRequest("CARD_PROBLEM", "My card was not delivered", listOf("EMAIL")), sent.last())
        assertTrue(vm.submitState.value is GFUIState.Success)
    }

    @Test
    fun aClosedChannelOrAnInvalidMessageBlocksSubmittingAndLongMessagesAreCut() {
        val vm = openedForm()
        val data = vm.uiState.formViewData!!
        vm.selectComplaintType(data.complaintTypeList!!.optionList!!.single())
        vm.onMessageChanged("x".repeat(300), isValid = true)
        assertEquals(250, vm.uiState.message.text.length)

        vm.selectCommChannel(data.commChannelList!!.optionList!![1])
        assertFalse(vm.uiState.canSubmit)
        assertEquals(TextWrapper.Text("Phone is closed"), vm.findChannelMessageBox(vm.uiState.selectedCommChannel)!!.message)

        vm.selectCommChannel(data.commChannelList!!.optionList!![0])
        assertTrue(vm.uiState.canSubmit)
        vm.onMessageChanged("hi", isValid = false)
        assertFalse(vm.uiState.canSubmit)
    }
}
