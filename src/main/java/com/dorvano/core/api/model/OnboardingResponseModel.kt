/*
 * Wraps the onboarding payload in a BaseResponseModel subclass with non-null data.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class OnboardingResponseModel(
    val data: OnboardingResponseData
) : BaseResponseModel()
