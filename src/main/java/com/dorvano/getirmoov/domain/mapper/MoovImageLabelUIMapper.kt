/*
 * Flattens the mandatory and optional image types of the image-labels response into two lists of
 * photo slots, one slot per label, and wraps them with the response's description texts in a
 * finish-rent detail model. Each slot starts with no image path, is not visible on screen, is in
 * the Idle upload state, and carries its parent type's key as imageKey. A null response yields
 * null.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovImageLabelsResponse
import com.dorvano.getirmoov.domain.model.rental.MoovFinishRentDetailUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovVehicleImageItemUIModel
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import javax.inject.Inject

class MoovImageLabelUIMapper @Inject constructor() :
    UIMapper<MoovImageLabelsResponse, MoovFinishRentDetailUIModel> {

    override fun mapToUIModel(responseModel: MoovImageLabelsResponse?): MoovFinishRentDetailUIModel? {
        // Both lists are filled before the null check at the end; with a null response they stay
        // empty and are discarded.
        val mandatoryItems = mutableListOf<MoovVehicleImageItemUIModel>()

        // The index counter is local to this block, so slots are numbered across all mandatory
        // types in order: a type with two labels followed by one with a single label gives indices
        // 1 and 2 for the first type and 3 for the second.
        responseModel?.imageTypes?.let { imageTypes ->
            var id = 1
            // A label's required flag counts only when it is exactly true; null gives false.
            imageTypes.forEach { type ->
                type.labels.forEach { label ->
                    mandatoryItems.add(
                        MoovVehicleImageItemUIModel(
                            index = id++,
                            labelKey = label.key.orEmpty(),
                            labelText = label.text.orEmpty(),
                            iconUrl = label.icon.orEmpty(),
                            required = label.required == true,
                            imagePath = null,
                            imageKey = type.key.orEmpty(),
                            isVisibleOnScreen = false,
                            imageUploadState = MoovPhotoUploadState.Idle,
                            additionalLabelInformation = label.information.orEmpty(),
                            additionalLabelInformationIcon = label.informationIcon.orEmpty()
                        )
                    )
                }
            }
        }

        val optionalItems = mutableListOf<MoovVehicleImageItemUIModel>()

        // This counter restarts at 1, so optional slot indices can repeat mandatory ones and are
        // unique only within their own list.
        responseModel?.optionalImageTypes?.let { imageTypes ->
            var id = 1
            imageTypes.forEach { type ->
                type.labels.forEach { label ->
                    optionalItems.add(
                        MoovVehicleImageItemUIModel(
                            index = id++,
                            labelKey = label.key.orEmpty(),
                            labelText = label.text.orEmpty(),
                            iconUrl = label.icon.orEmpty(),
                            required = label.required == true,
                            imagePath = null,
                            imageKey = type.key.orEmpty(),
                            isVisibleOnScreen = false,
                            imageUploadState = MoovPhotoUploadState.Idle,
                            additionalLabelInformation = label.information.orEmpty(),
                            additionalLabelInformationIcon = label.informationIcon.orEmpty()
                        )
                    )
                }
            }
        }


        return responseModel?.let {
            MoovFinishRentDetailUIModel(
                imageTypes = mandatoryItems,
                description = responseModel.afterRentImageDescription.orEmpty(),
                optionalImageTypes = optionalItems,
                optionalImageDescription = responseModel.optionalImageDescription.orEmpty(),
                optionalImageSubDescription = responseModel.optionalImageSubDescription.orEmpty(),
                lastDirectionMallDescription = responseModel.lastDirectionMallDescription.orEmpty(),
                lastDirectionLocationDescription = responseModel.lastDirectionLocationDescription.orEmpty()
            )
        }
    }
}
