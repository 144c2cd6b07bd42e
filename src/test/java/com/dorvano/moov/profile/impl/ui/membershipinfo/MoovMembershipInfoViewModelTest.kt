@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.profile.impl.ui.membershipinfo

import android.os.Looper
import com.dorvano.moov.core.api.base.GenericNetworkException
import com.dorvano.moov.profile.impl.data.model.response.DocumentResponse
import com.dorvano.moov.profile.impl.data.model.response.MoovProfileStatusResponse
import com.dorvano.moov.profile.impl.data.remote.api.ProfileApiService
import com.dorvano.moov.profile.impl.data.remote.datasource.ProfileRemoteDataSourceImpl
import com.dorvano.moov.profile.impl.data.repository.ProfileRepositoryImpl
import com.dorvano.moov.profile.shared.domain.model.ProfileStatusType
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class MoovMembershipInfoViewModelTest {

    /** The profile service; bodies are parsed with Gson as the converter does. */
    private var statusJson = "{}"
    private var agreement: () -> String = { "{}" }
    private val api = object : ProfileApiService {
        override suspend fun getAgreement() = Gson().fromJson(agreement(), DocumentResponse::class.java)
        override suspend fun getProfileStatus() = Gson().fromJson(statusJson, MoovProfileStatusResponse::class.java)
    }
    private val viewModel = MoovMembershipInfoViewModel(ProfileRepositoryImpl(ProfileRemoteDataSourceImpl(api), Dispatchers.Unconfined))
    private val effects = mutableListOf<MembershipEffect>()

    init {
        CoroutineScope(Dispatchers.Main).launch { viewModel.effects.collect { effects += it } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun status(vararg items: String) {
        statusJson = """{"data":{"statusBar":[${items.joinToString()}]}}"""
        viewModel.fetchProfileStatus()
        idle()
    }

    private fun registrationOpenedFrom(type: ProfileStatusType): Boolean {
        viewModel.handleStatusTypeClick(type)
        idle()
        return (effects.removeAt(effects.lastIndex) as MembershipEffect.NavigateToCompleteRegistration).isVideoNeeded
    }

    @Test
    fun theStatusStepsAreShownAndVideoOpensReviewOnlyWhenLicenceAndPersonalInfoAreFilled() {
        status("""{"id":0,"title":"Licence","isMissing":false}""", """{"id":1,"title":"Personal","isMissing":false}""", """{"id":2,"title":"Video","isMissing":true}""")
        assertEquals(listOf(ProfileStatusType.DriverLicence, ProfileStatusType.PersonalInfo, ProfileStatusType.Video), viewModel.uiState.value.statusBarItems.map { it.type })
        assertEquals(listOf("Licence", "Personal", "Video"), viewModel.uiState.value.statusBarItems.map { it.title })
        assertFalse(viewModel.inProgress.value)
        assertTrue(registrationOpenedFrom(ProfileStatusType.Video))
        assertFalse(registrationOpenedFrom(ProfileStatusType.PersonalInfo))

        status("""{"id":0,"isMissing":false}""", """{"id":1,"isMissing":true}""")
        assertFalse(registrationOpenedFrom(ProfileStatusType.Video))
        status("""{"id":1,"isMissing":false}""")
        assertFalse(registrationOpenedFrom(ProfileStatusType.Video))
    }

    @Test
    fun aStatusWithoutDataKeepsTheStepsAndAServerMessageShowsAnError() {
        status("""{"id":0,"isMissing":false}""")
        statusJson = """{"result":{"code":3}}"""
        viewModel.fetchProfileStatus()
        idle()
        assertEquals(1, viewModel.uiState.value.statusBarItems.size)
        assertTrue(effects.isEmpty())

        statusJson = """{"data":{},"result":{"code":12,"message":"Session expired"}}"""
        viewModel.fetchProfileStatus()
        idle()
        val error = (effects.single() as MembershipEffect.ShowGenericError).throwable as GenericNetworkException
        assertEquals("Session expired" to 12, error.message to error.code)
        assertFalse(viewModel.inProgress.value)
    }

    @Test
    fun theAgreementOpensWithItsContentAndAMissingOneOpensNothing() {
        agreement = { """{"data":{"htmlContent":"<p>Terms</p>"}}""" }
        viewModel.handleAgreementClick()
        idle()
        assertEquals("<p>Terms</p>", (effects.single() as MembershipEffect.NavigateToAgreement).htmlContent)

        agreement = { """{"data":{}}""" }
        viewModel.handleAgreementClick()
        idle()
        assertEquals(1, effects.size)

        agreement = { throw HttpException(Response.error<Any>(400, """{"result":{"code":5,"message":"Try later"}}""".toResponseBody())) }
        viewModel.handleAgreementClick()
        idle()
        assertEquals("Try later", ((effects.last() as MembershipEffect.ShowGenericError).throwable as GenericNetworkException).message)
    }
}
