/*
 * An empty singleton object that declares no values or functions.
 */
package com.dorvano.moov.referafriend.composable.component

object ReferAFriendDefaults
