@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.rate.impl.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSourceImpl
import com.dorvano.getirmoov.data.repository.MoovUserRepositoryImpl
import com.dorvano.getirmoov.domain.usecase.rate.GetRentRateResultUseCase
import com.dorvano.getirmoov.feature.rate.MoovRateMainHelperImpl
import com.dorvano.moov.rate.impl.data.local.datasource.RateLocalDataSourceImpl
import com.dorvano.moov.rate.impl.data.remote.datasource.RateRemoteDataSource
import com.dorvano.moov.rate.impl.data.repository.RateRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

// the rate screen leaves its result in the moov store, where the moov home picks it up once
class SaveRentRateResultUseCaseImplTest {

    private val stored = mutableMapOf<String, Any?>()
    private val store = Proxy.newProxyInstance(
        KeyValueDataStore::class.java.classLoader, arrayOf(KeyValueDataStore::class.java)
    ) { _, method, args ->
        when (method.name) {
            "putString" -> { stored[args[0] as String] = args[1]; Unit }
            "getStringOrNull" -> stored[args[0]]
            else -> throw UnsupportedOperationException(method.name)
        }
    } as KeyValueDataStore

    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw AssertionError("unexpected ${method.name}") }
    )

    private val moovLocal = MoovLocalDataSourceImpl(store)
    private val save = SaveRentRateResultUseCaseImpl(
        RateRepositoryImpl(
            RateLocalDataSourceImpl(MoovRateMainHelperImpl(store, moovLocal, unused(MoovAppTempBridge::class.java))),
            unused(RateRemoteDataSource::class.java)
        ),
        Dispatchers.IO
    )
    private val homeReadsResult = GetRentRateResultUseCase(MoovUserRepositoryImpl(moovLocal), Dispatchers.Unconfined)

    private fun saved(isSuccess: Boolean) = runBlocking { save(isSuccess).single() }
    private fun homeSees() = runBlocking { homeReadsResult(Unit) }

    @Test
    fun aSuccessfulRatingIsShownOnceAtHome() {
        assertEquals(Resource.Success(false), homeSees())
        assertTrue(saved(true))
        assertEquals(Resource.Success(true), homeSees())
        assertEquals(Resource.Success(false), homeSees())
    }

    @Test
    fun aFailedRatingClearsAnEarlierSuccess() {
        assertTrue(saved(true))
        assertTrue(saved(false))
        assertEquals(Resource.Success(false), homeSees())
    }
}
