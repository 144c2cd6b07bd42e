/*
 * Holds a masked phone number, which may be null, and an expiry given as an elapsed-real-time
 * value.
 */
package com.misalix.gfsdk.impl

data class OtpDomainModel(
    val maskedPhoneNumber: String?, 
    val expireElapsedRealTime: Long
)
