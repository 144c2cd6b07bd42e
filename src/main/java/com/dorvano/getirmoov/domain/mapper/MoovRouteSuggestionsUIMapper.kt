/*
 * Turns a route-suggestions response into the screen model, filling a sticky header, a bottom
 * sheet, a popup and two drop-zone flags, with missing text set to empty strings and missing lists
 * set to empty lists.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.searchaddress.MoovGetRouteSuggestionsResponse
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionBottomSheetListItemUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionBottomSheetUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionHeaderListItemUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionStickyUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovRouteSuggestionsUIMapper @Inject constructor()
    : UIMapper<MoovGetRouteSuggestionsResponse, MoovRouteSuggestionUIModel> {
    /**
     * A null response gives null. A present response always gives a model, though sticky and
     * bottomSheet stay null when the response lacks them.
     */
    override fun mapToUIModel(responseModel: MoovGetRouteSuggestionsResponse?): MoovRouteSuggestionUIModel? {
        return responseModel?.run {
            // The two drop-zone flags compare their nullable values with true, so a missing events
            // object or a null flag reads as false and does not throw.
            MoovRouteSuggestionUIModel(
                sticky = sticky?.let {
                    // Each list element may itself be null. Such an element is kept as a header
                    // item with empty content and is not dropped, so items [null, "x"] map to two
                    // items with contents "" and "x".
                    MoovRouteSuggestionStickyUIModel(
                        title = it.title.orEmpty(),
                        iconUrl = it.iconUrl.orEmpty(),
                        items = it.items?.map { item ->
                            MoovRouteSuggestionHeaderListItemUIModel(
                                content = item?.content.orEmpty()
                            )
                        } ?: emptyList()
                    )
                },
                bottomSheet = bottomSheet?.let {
                    // Bottom-sheet items follow the same rule: a null element gives an item with
                    // empty iconUrl and content, and the order of the response list is kept.
                    MoovRouteSuggestionBottomSheetUIModel(
                        title = it.title.orEmpty(),
                        items = it.items?.map { item ->
                            MoovRouteSuggestionBottomSheetListItemUIModel(
                                iconUrl = item?.iconUrl.orEmpty(),
                                content = item?.content.orEmpty()
                            )
                        } ?: emptyList(),
                        info = it.info.orEmpty(),
                        buttonText = it.buttonText.orEmpty()
                    )
                },
                popup = popup.toAlertUIModel(),
                insideDropZone = events?.insideDropzone == true,
                insideExtraFeeDropZone = events?.insideExtraFeeDropZone == true
            )
        }
    }
}
