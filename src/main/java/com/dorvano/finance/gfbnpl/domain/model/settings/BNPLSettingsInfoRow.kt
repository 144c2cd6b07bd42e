/*
 * Describes one setting row: its texts, on/off state, setting kind, links, nested sub-settings and
 * which control it uses.
 */
package com.dorvano.finance.gfbnpl.domain.model.settings

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfbnpl.domain.model.enums.BNPLSettingButtonType
import com.dorvano.finance.gfbnpl.domain.model.enums.BNPLSettingType
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class BNPLSettingsInfoRow(
  val title: TextWrapper? = null,
  val subTitle: TextWrapper? = null,
  val isEnabled: Boolean = false,
  val settingType: BNPLSettingType? = null,
  val deeplink: List<Uri>? = null,
  val subSettingDtoList: List<BNPLSubSettingDto>? = null,
  val buttonType: BNPLSettingButtonType? = null,
)
