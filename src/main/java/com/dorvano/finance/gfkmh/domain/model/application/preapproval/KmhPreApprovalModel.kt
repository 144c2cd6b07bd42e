/*
 * Groups a limit amount, title, subtitle and clarification flag around an action type.
 */
package com.dorvano.finance.gfkmh.domain.model.application.preapproval

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfkmh.domain.enums.KmhActionType

data class KmhPreApprovalModel(
    val limitAmount: String? = null,
    val actionType: KmhActionType,
    val title: TextWrapper? = null,
    val subtitle: TextWrapper? = null,
    val isClarificationNeeded: Boolean? = null
)
