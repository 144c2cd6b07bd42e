/*
 * Empty singleton used as the receiver for the Document and Vehicle icon extension properties.
 */
package com.dorvano.moov.history.impl.composable.vector

object HistoryIcons
