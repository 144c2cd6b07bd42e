/*
 * Wraps the OTP info payload in a BaseResponseModel subclass; data is required.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class OnboardingGetOtpInfoResponseModel(
    val data: OnboardingGetOtpInfoResponseData
) : BaseResponseModel()
