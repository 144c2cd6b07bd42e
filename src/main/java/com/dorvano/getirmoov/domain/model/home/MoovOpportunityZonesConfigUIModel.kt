/*
 * Holds three independent boolean flags together as one immutable UI model value.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovOpportunityZonesConfigUIModel(
    val isActive: Boolean,
    val isButtonDefaultEnabled: Boolean,
    val isWalkthroughActive: Boolean
) : UIModel
