/*
 * Holds a nullable maskedPan string and has no other members or logic.
 */
package com.dorvano.getirwater.data.model.previousorder

class BKMCard(
    val maskedPan: String?)
