package com.dorvano.commonlibrary.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class GetNetworkConnectionUseCaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    @Test
    fun connectivityChangesReachTheCollectorUntilItStops() = runBlocking {
        val events = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            GetNetworkConnectionUseCase(context).execute().take(2).toList()
        }
        yield()
        val callback = connectivity.networkCallbacks.single()
        val network = ShadowNetwork.newInstance(7)
        callback.onAvailable(network)
        callback.onLost(network)

        assertEquals(listOf(NetworkConnectionEvent.Available, NetworkConnectionEvent.Lost), events.await())
        // the callback is given back once the collector is done
        assertEquals(0, connectivity.networkCallbacks.size)
    }
}
