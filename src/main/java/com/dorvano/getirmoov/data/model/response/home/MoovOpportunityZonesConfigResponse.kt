/*
 * Holds three nullable opportunity zone flags: the feature, the button's default enabled state and
 * the walkthrough.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovOpportunityZonesConfigResponse(
    val isActive: Boolean?,
    val isButtonDefaultEnabled: Boolean?,
    val isWalkthroughActive: Boolean?
) : ResponseModel
