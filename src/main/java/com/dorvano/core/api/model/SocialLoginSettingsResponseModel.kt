/*
 * Wraps the social sign-in provider settings in a BaseResponseModel subclass.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class SocialLoginSettingsResponseModel(
    val data: SocialData
) : BaseResponseModel()
