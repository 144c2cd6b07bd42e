/*
 * Common sealed parent letting order-tracking events be handled as one type.
 */
package com.dorvano.market.domain.usecase.trackorder

sealed interface TrackOrderEvent
