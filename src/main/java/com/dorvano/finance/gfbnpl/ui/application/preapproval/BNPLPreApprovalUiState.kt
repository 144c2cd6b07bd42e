/*
 * Holds two separate Compose-observed BriefModel values, brief and briefInfo. Each starts as null
 * and changes only through its setter, which triggers recomposition in any reader.
 */
package com.dorvano.finance.gfbnpl.ui.application.preapproval

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BriefModel

@Stable
class BNPLPreApprovalUiState {
  /**
   * The backing state is private, so only setBrief can change brief.
   */
  private val _brief = mutableStateOf<BriefModel?>(null)
  val brief: BriefModel?
    get() = _brief.value

  private val _briefInfo = mutableStateOf<BriefModel?>(null)
  val briefInfo: BriefModel?
    get() = _briefInfo.value

  fun setBrief(value: BriefModel?) {
    _brief.value = value
  }

  fun setBriefInfo(value: BriefModel?) {
    _briefInfo.value = value
  }
}
