/*
 * Converts GFStompSubscribeHeaders into Krossbow subscribe headers, copying destination and id and
 * then adding every custom header.
 */
@file:JvmName("GFStompSessionImplKt")

package com.dorvano.finance.gfnetwork.impl.stomp

import com.dorvano.finance.gfnetwork.socket.GFStompSubscribeHeaders
import org.hildan.krossbow.stomp.headers.StompSubscribeHeaders

internal fun GFStompSubscribeHeaders.toStompSubscribeHeaders(): StompSubscribeHeaders =
    StompSubscribeHeaders(destination) {
        id = this@toStompSubscribeHeaders.id
        setAll(this@toStompSubscribeHeaders.customHeaders)
    }
