package com.dorvano.getirtaxi.domain.usecase.dialog

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSourceImpl
import com.dorvano.getirtaxi.data.preference.PreferenceProviderImpl
import com.dorvano.getirtaxi.data.repository.DialogMessageRepositoryImpl
import com.dorvano.getirtaxi.domain.model.DialogContentDetail
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetDriverCancellationUnfairMessageUseCaseTest {

    // the messages live in the taxi preferences, as the app stores them from its config
    private val messages = DialogMessageRepositoryImpl(
        LocalDataSourceImpl(PreferenceProviderImpl(ApplicationProvider.getApplicationContext<Context>()))
    )
    private val useCase = GetDriverCancellationUnfairMessageUseCase(messages, Dispatchers.Unconfined, Gson())

    private fun json(header: String) =
        """{"headerImage":"https://img/$header.png","headerText":"$header","content":"Driver cancelled",""" +
            """"positiveButton":{"text":"OK","url":null}}"""

    private fun messageFor(vehicleType: Int) = runBlocking {
        useCase.execute(GetDriverCancellationUnfairMessageUseCase.Param(vehicleType))
    }

    private fun header(vehicleType: Int) = ((messageFor(vehicleType) as Resource.Success).data as DialogContentDetail).header

    @Test
    fun eachVehicleTypeShowsItsOwnStoredMessageAndOtherTypesTheDefaultOne() {
        messages.setDriverCancellationUnfairMessage(json("default"))
        messages.setDriverCancellationTurquoiseUnfairMessage(json("turquoise"))
        messages.setDriverCancellationBlackUnfairMessage(json("black"))
        messages.setDriverCancellationLargeUnfairMessage(json("large"))

        assertEquals("turquoise", header(1))
        assertEquals("black", header(2))
        assertEquals("large", header(4))
        assertEquals("default", header(3))

        val detail = (messageFor(2) as Resource.Success).data!!
        assertEquals("https://img/black.png", detail.iconURL)
        assertEquals("Driver cancelled", detail.content)
        assertEquals("OK", detail.positiveButton?.text)
    }

    @Test
    fun aMissingMessageIsNoDialogAndABrokenOneAGeneralError() {
        messages.setDriverCancellationUnfairMessage(json("default"))
        // the black taxi has no message of its own stored: no fallback to the default
        assertEquals(Resource.Success(null), messageFor(2))

        messages.setDriverCancellationLargeUnfairMessage("{not json")
        val failure = messageFor(4) as Resource.Failure
        assertEquals(ErrorType.General, failure.error.errorType)
    }
}
