/*
 * Holds a lambda that ignores its argument and always returns null.
 */
package com.dorvano.moov.campaign.impl.composable

private val announcementItemsLambda: (Any?) -> Nothing? = { null }
