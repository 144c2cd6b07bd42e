package com.misalix.gfsdk.impl

/**
 * Who asks for a device activation. The order matters: SealExceptionMapper picks the SEAL-DOB
 * codes for DOB and the SEAL-ACT codes for REGISTER by ordinal.
 */
enum class ActivationRequester {
    DOB,
    REGISTER
}
