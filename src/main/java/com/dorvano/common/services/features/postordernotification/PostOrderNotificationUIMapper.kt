/*
 * Builds the post-order notification UI model from a server response that may be null, covering an
 * active flag, a bottom sheet and a bar. Every field has a fallback: false for the flag, an empty
 * string for texts, an empty list for listed items and a default DeeplinkActionBO for actions.
 * Because of these fallbacks the mapper always returns a model, even though the return type allows
 * null.
 */
package com.dorvano.common.services.features.postordernotification

import com.dorvano.common.services.datastore.response.PostOrderNotificationResponse
import com.dorvano.common.services.features.postordernotification.model.ui.PostOrderNotificationUIModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.domain.mapper.UIMapper

class PostOrderNotificationUIMapper : UIMapper<PostOrderNotificationResponse, PostOrderNotificationUIModel> {
    /**
     * A null response gives an inactive model with blank texts and default actions. For example,
     * isActive = true with no barDetails gives an active model whose bar content and iconUrl are
     * "". The sheet icon is read from imageUrlText, while the bar icon is read from iconUrlText.
     */
    override fun mapToUIModel(responseModel: PostOrderNotificationResponse?): PostOrderNotificationUIModel? =
        PostOrderNotificationUIModel(
            active = responseModel?.isActive ?: false,
            bottomSheet = PostOrderNotificationUIModel.BottomSheet(
                action = responseModel?.bottomSheetDetails?.deeplinkAction ?: DeeplinkActionBO(),
                bottomSheetTitle = responseModel?.bottomSheetDetails?.sheetTitle.orEmpty(),
                content = responseModel?.bottomSheetDetails?.contentText.orEmpty(),
                iconUrl = responseModel?.bottomSheetDetails?.imageUrlText.orEmpty(),
                listedContent = responseModel?.bottomSheetDetails?.listedItems ?: listOf(),
                negativeButton = PostOrderNotificationUIModel.BottomSheet.NegativeButton(
                    text = responseModel?.bottomSheetDetails?.negativeButtonValue?.textValue
                        .orEmpty()
                ),
                positiveButton = PostOrderNotificationUIModel.BottomSheet.PositiveButton(
                    text = responseModel?.bottomSheetDetails?.positiveButtonValue?.textValue
                        .orEmpty()
                ),
                title = responseModel?.bottomSheetDetails?.titleText.orEmpty()
            ),
            bar = PostOrderNotificationUIModel.BarData(
                action = responseModel?.barDetails?.deeplinkAction ?: DeeplinkActionBO(),
                content = responseModel?.barDetails?.contentText.orEmpty(),
                iconUrl = responseModel?.barDetails?.iconUrlText.orEmpty(),
            )
        )
}
