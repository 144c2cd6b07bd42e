/*
 * Stateless events that the connectivity flow emits as networks appear or drop.
 */
package com.dorvano.commonlibrary.network

sealed interface NetworkConnectionEvent {
    object Available : NetworkConnectionEvent
    object Lost : NetworkConnectionEvent
}
