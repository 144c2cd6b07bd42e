/*
 * Marker Throwable holding no message or cause, identified only by type.
 */
package com.dorvano.moov.campaign.impl.presentation

internal class NoCheckVoucher : Throwable()
