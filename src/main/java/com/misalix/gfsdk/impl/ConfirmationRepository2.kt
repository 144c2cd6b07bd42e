/*
 * Declares a SealMarker type constructed from a ConfirmationRepository.
 */
package com.misalix.gfsdk.impl

class ConfirmationRepository2(confirmationDataSource: ConfirmationRepository): SealMarker
