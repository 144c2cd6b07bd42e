/*
 * Signals absent referral details, which the view model shows as Idle.
 */
package com.dorvano.moov.referafriend.impl.presentation

internal class NoReferAFriendDetail : Throwable()
