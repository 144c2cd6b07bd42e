package com.dorvano.getirtaxi.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Sends the value on the channel from a coroutine started in this scope.
internal fun <T> CoroutineScope.launchSend(channel: Channel<T>, value: T) {
    // Launching means the caller never suspends, even when the channel is full.
    launch { channel.send(value) }
}
