/*
 * Adds nothing to the shared base interactor output contract.
 */
package com.dorvano.getirartisan.feature.paymentoptions

import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractorOutput

interface ArtisanPaymentOptionsInteractorOutput : BasePaymentOptionsInteractorOutput
