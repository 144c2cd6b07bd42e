package com.dorvano.finance.gfdashboard.ui.profile.email

import android.os.Looper
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.DeleteEmailAddressRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.MakeDefaultEmailAddressRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.DeleteEmailAddressResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.MakeDefaultEmailAddressResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.MyEmailAddressesItemResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.MyEmailAddressesResponse
import com.dorvano.finance.gfdashboard.data.datasource.profile.EmailAddressesDataSource
import com.dorvano.finance.gfdashboard.data.repository.profile.EmailAddressRepositoryImpl
import com.dorvano.finance.gfdashboard.domain.usecase.profile.email.DeleteEmailAddressUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.email.MakeDefaultEmailAddressUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.email.MyEmailAddressesUseCase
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
class MyEmailAddressesViewModelTest {

    private val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Unconfined } as DispatcherFactory

    /** Emails the screen wrote into the session's user model. */
    private val sessionEmails = mutableListOf<String?>()
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, method, args ->
        if (method.name.startsWith("updateUserModel")) sessionEmails.add(args!![3] as String?)
        null
    } as SessionManager

    private val calls = mutableListOf<Pair<String, Any?>>()

    private fun api(list: MyEmailAddressesResponse) =
        Proxy.newProxyInstance(ProfileApi::class.java.classLoader, arrayOf(ProfileApi::class.java)) { _, method, args ->
            calls.add(method.name to args?.firstOrNull { it !is Continuation<*> })
            when (method.name) {
                "getMyEmailAddresses" -> BaseResponse(success = true, data = list)
                "makeDefault" -> BaseResponse(success = true, data = MakeDefaultEmailAddressResponse())
                "deleteEmail" -> BaseResponse(success = true, data = DeleteEmailAddressResponse())
                else -> error("unexpected call ${method.name}")
            }
        } as ProfileApi

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun loadedScreen(list: MyEmailAddressesResponse): MyEmailAddressesViewModel {
        val repository = EmailAddressRepositoryImpl(EmailAddressesDataSource(api(list), dispatchers))
        return MyEmailAddressesViewModel(
            session,
            MyEmailAddressesUseCase(Unconfined, repository),
            DeleteEmailAddressUseCase(Unconfined, repository),
            MakeDefaultEmailAddressUseCase(Unconfined, repository)
        ).also { it.loadEmailAddresses(); idle() }
    }

    private val twoAddresses = MyEmailAddressesResponse(
        saveAsContact = true,
        emails = listOf(
            MyEmailAddressesItemResponse(email = "a@mail.test", emailUuid = "u1", communicationAddress = false),
            MyEmailAddressesItemResponse(email = "b@mail.test", emailUuid = "u2", communicationAddress = true)
        )
    )

    @Test
    fun theMarkedAddressGoesToTheSessionAndAnotherOneCanBeMadeTheDefault() {
        val vm = loadedScreen(twoAddresses)
        val data = (vm.emailAddressesState.value as GFUIState.Success).data
        assertEquals("u2", data.defaultAddress!!.emailUuid)
        assertEquals(listOf<String?>("b@mail.test"), sessionEmails)
        assertTrue(vm.hasDefaultAddress)

        vm.changeCommunicationAddress("u1")
        idle()
        val edited = (vm.emailAddressesState.value as GFUIState.Success).data.emails!!
        assertEquals(listOf(true, false), edited.map { it.communicationAddress })
        assertEquals(1, calls.size)

        vm.makeDefaultMail()
        idle()
        assertEquals("makeDefault" to MakeDefaultEmailAddressRequest("u1"), calls[1])
        // a successful change reloads the list from the server
        assertEquals("getMyEmailAddresses", calls.last().first)
        assertEquals(3, calls.size)
    }

    @Test
    fun withoutAMarkedAddressTheSessionEmailIsClearedAndNothingIsMadeDefault() {
        val vm = loadedScreen(MyEmailAddressesResponse(
            saveAsContact = null,
            emails = listOf(MyEmailAddressesItemResponse(email = "a@mail.test", emailUuid = "u1"))
        ))
        assertEquals(listOf<String?>(null), sessionEmails)
        assertFalse(vm.hasDefaultAddress)
        assertEquals("u1", (vm.emailAddressesState.value as GFUIState.Success).data.defaultAddress!!.emailUuid)

        vm.makeDefaultMail()
        idle()
        assertEquals(1, calls.size)

        vm.deleteEmailAddress("u1")
        idle()
        assertEquals(listOf("getMyEmailAddresses" to null, "deleteEmail" to DeleteEmailAddressRequest("u1"), "getMyEmailAddresses" to null), calls)
    }

    @Test
    fun aUserWithNoAddressesSeesAnEmptyListWithNoDefault() {
        val vm = loadedScreen(MyEmailAddressesResponse(saveAsContact = null, emails = emptyList()))
        val data = (vm.emailAddressesState.value as GFUIState.Success).data
        assertEquals(null, data.defaultAddress)
        assertFalse(vm.hasDefaultAddress)
    }
}
