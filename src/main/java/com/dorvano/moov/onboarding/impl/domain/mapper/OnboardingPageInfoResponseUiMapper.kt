/*
 * Turns a possibly null onboarding page response into the onboarding screen's UI model, replacing
 * each absent string with an empty one. The item list always holds four entries in a fixed order:
 * image, title, description, then the agreement message.
 */
package com.dorvano.moov.onboarding.impl.domain.mapper

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.onboarding.impl.data.model.response.OnboardingPageInfoResponse
import com.dorvano.moov.onboarding.impl.domain.model.HtmlContentUiModel
import com.dorvano.moov.onboarding.impl.domain.model.OnboardingAgreementUiModel
import com.dorvano.moov.onboarding.impl.domain.model.OnboardingItemUiModel
import com.dorvano.moov.onboarding.impl.domain.model.OnboardingUiModel
import com.dorvano.moov.onboarding.impl.presentation.OnboardingException

internal fun OnboardingPageInfoResponse?.toOnboardingUiModel(): OnboardingUiModel {
    // A null response and a response with null data both throw here, so no model is ever built
    // without data.
    val result = this?.data ?: throw OnboardingException.NoOnboardingPageInfoException()

    // The checkbox always starts unticked whatever the response says, a missing visibility flag
    // hides it, and a missing info popup leaves the alert null.
    return OnboardingUiModel(
        items = listOf(
            OnboardingItemUiModel.Image(imageUrl = result.imageUrl.orEmpty()),
            OnboardingItemUiModel.Title(text = result.title.orEmpty()),
            OnboardingItemUiModel.Description(text = result.description.orEmpty()),
            OnboardingItemUiModel.Message(
                text = result.agreementMessage.orEmpty(),
                htmlContents = result.agreements?.map {
                    // Each agreement maps to one HTML entry; a null agreements list gives an empty
                    // list.
                    HtmlContentUiModel(
                        key = it.keyText.orEmpty(),
                        link = it.linkText.orEmpty(),
                        html = it.htmlText.orEmpty()
                    )
                } ?: emptyList()
            )
        ),
        agreement = OnboardingAgreementUiModel(
            isCheckboxVisible = result.isCheckboxVisible ?: false,
            checkboxMessage = result.checkboxMessage.orEmpty(),
            isCheckboxSelected = false,
            alert = result.infoPopup?.toAlertUIModel()
        ),
        accountType = result.accountType.orEmpty()
    )
}
