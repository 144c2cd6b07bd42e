/*
 * Adds nothing to the shared base interactor input contract.
 */
package com.dorvano.getirartisan.feature.paymentoptions

import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractorInput

interface ArtisanPaymentOptionsInteractorInput : BasePaymentOptionsInteractorInput
