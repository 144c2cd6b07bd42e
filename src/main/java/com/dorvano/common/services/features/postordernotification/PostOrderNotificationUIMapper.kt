/*
 * Turns a gateway response, which may be null, into a PostOrderNotificationUIModel that is never
 * null, filling every missing value with a default. The bottom sheet and bar sections are read
 * through the response's getBottomSheetDetails and getBarDetails accessors, which are called again
 * for each field.
 */
package com.dorvano.common.services.features.postordernotification

import com.dorvano.common.services.datastore.response.PostOrderNotificationResponse
import com.dorvano.common.services.features.postordernotification.model.ui.PostOrderNotificationUIModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.domain.mapper.UIMapper

class PostOrderNotificationUIMapper : UIMapper<PostOrderNotificationResponse, PostOrderNotificationUIModel> {
    /**
     * Every access is null safe. A null response yields isActive false, empty strings, an empty
     * list and fresh DeeplinkActionBO instances, so it maps to the same model as a response whose
     * fields are all null. The return type is nullable only to match the UIMapper signature.
     */
    override fun mapToUIModel(responseModel: PostOrderNotificationResponse?): PostOrderNotificationUIModel? =
        PostOrderNotificationUIModel(
            isActive = responseModel?.isActive ?: false,
            bottomSheet = PostOrderNotificationUIModel.BottomSheet(
                deeplinkAction = responseModel?.getBottomSheetDetails()?.getDeeplinkAction() ?: DeeplinkActionBO(),
                sheetTitle = responseModel?.getBottomSheetDetails()?.getSheetTitle().orEmpty(),
                contentText = responseModel?.getBottomSheetDetails()?.getContentText().orEmpty(),
                imageUrlText = responseModel?.getBottomSheetDetails()?.getImageUrlText().orEmpty(),
                listedItems = responseModel?.getBottomSheetDetails()?.getListedItems() ?: listOf(),
                negativeButton = PostOrderNotificationUIModel.BottomSheet.NegativeButton(
                    negativeButtonText = responseModel?.getBottomSheetDetails()?.getNegativeButtonValue()?.getTextValue()
                        .orEmpty()
                ),
                positiveButton = PostOrderNotificationUIModel.BottomSheet.PositiveButton(
                    positiveButtonText = responseModel?.getBottomSheetDetails()?.getPositiveButtonValue()?.getTextValue()
                        .orEmpty()
                ),
                titleText = responseModel?.getBottomSheetDetails()?.getTitleText().orEmpty()
            ),
            barData = PostOrderNotificationUIModel.BarData(
                deeplinkAction = responseModel?.getBarDetails()?.getDeeplinkAction() ?: DeeplinkActionBO(),
                contentText = responseModel?.getBarDetails()?.getContentText().orEmpty(),
                iconUrlText = responseModel?.getBarDetails()?.getIconUrlText().orEmpty(),
            )
        )
}
