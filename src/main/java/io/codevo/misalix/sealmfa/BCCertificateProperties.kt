/*
 * Holds the serial number, subject, validity start and end dates and signature algorithm name of a
 * certificate as one immutable value.
 */
package io.codevo.misalix.sealmfa

import java.math.BigInteger
import java.util.Date
import javax.security.auth.x500.X500Principal

internal data class BCCertificateProperties(
    val serialNumber: BigInteger,
    val subject: X500Principal,
    val startDate: Date,
    val endDate: Date,
    val signatureAlgorithm: String,
)
