/*
 * Defines the closed set of seven one-shot outcomes an open-door flow can emit, so an exhaustive
 * when over it must handle each case.
 */
package com.dorvano.moov.rental.impl.ui.opendoor

import com.dorvano.moov.common.MoovLogoutEvent
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

public sealed interface OpenDoorEffect {
  public data class OnLogoutEvent(public val event: MoovLogoutEvent) : OpenDoorEffect

  /**
   * Both fields are nullable, so a handler must cope with a missing phone number or popup.
   */
  public data class OpenCustomerService(
    public val customerServicePhoneNumber: String?,
    public val popup: MoovAlertUIModel?,
  ) : OpenDoorEffect

  public data object ShowFailureDefault : OpenDoorEffect

  public data class ShowGeneralError(public val popup: MoovAlertUIModel) : OpenDoorEffect

  public data class UnlockWithQR(public val popup: MoovAlertUIModel) : OpenDoorEffect

  /**
   * Carries the raw throwable instead of a prepared popup, unlike ShowGeneralError.
   */
  public data class ShowGenericError(public val throwable: Throwable) : OpenDoorEffect

  public data object Success : OpenDoorEffect
}
