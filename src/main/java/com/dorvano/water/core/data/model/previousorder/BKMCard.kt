/*
 * Plain class rather than a data class, so equality is by identity; it holds one nullable
 * maskedPan string.
 */
package com.dorvano.water.core.data.model.previousorder

class BKMCard(val maskedPan: String?)
