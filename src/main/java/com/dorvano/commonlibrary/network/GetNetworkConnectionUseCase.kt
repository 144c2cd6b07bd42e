/*
 * Turns Android connectivity callbacks into a cold Flow of Available and Lost events for networks
 * that have internet capability. Each collection of execute registers its own callback on the
 * shared ConnectivityManager and unregisters it when collection stops.
 */
package com.dorvano.commonlibrary.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetNetworkConnectionUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    
    fun execute(): Flow<NetworkConnectionEvent> = callbackFlow {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                trySend(NetworkConnectionEvent.Available)
            }
            
            override fun onLost(network: Network) {
                super.onLost(network)
                // onLost fires per network, so with Wi-Fi and cellular both up, losing one sends
                // Lost while the other still works.
                trySend(NetworkConnectionEvent.Lost)
            }
        }
        
        val request =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        
        connectivityManager.registerNetworkCallback(request, networkCallback)
        
        // Suspends until the collector cancels; the unregister here releases the callback when
        // that happens.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}
