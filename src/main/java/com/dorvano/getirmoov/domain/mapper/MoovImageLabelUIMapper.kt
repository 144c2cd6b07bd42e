package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovImageLabelsResponse
import com.dorvano.getirmoov.domain.model.rental.MoovFinishRentDetailUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovVehicleImageItemUIModel
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import javax.inject.Inject

/**
 * Turns the image type and label lists into flat, mandatory and optional photo item lists. Each
 * item starts with no image and an Idle upload state.
 */
class MoovImageLabelUIMapper @Inject constructor() :
    UIMapper<MoovImageLabelsResponse, MoovFinishRentDetailUIModel> {

    /**
     * Both lists are built before the null check. A null response still returns null. A response
     * with null type lists gets empty lists.
     */
    override fun mapToUIModel(responseModel: MoovImageLabelsResponse?): MoovFinishRentDetailUIModel? {
        val mandatoryItems = mutableListOf<MoovVehicleImageItemUIModel>()

        responseModel?.imageTypes?.let { imageTypes ->
            var id = 1
            imageTypes.forEach { type ->
                type.labels.forEach { label ->
                    mandatoryItems.add(
                        MoovVehicleImageItemUIModel(
                            id = id++,
                            key = label.key.orEmpty(),
                            text = label.text.orEmpty(),
                            icon = label.icon.orEmpty(),
                            isRequired = label.required == true,
                            image = null,
                            type = type.key.orEmpty(),
                            isOptionalImage = false,
                            uploadState = MoovPhotoUploadState.Idle,
                            information = label.information.orEmpty(),
                            informationIcon = label.informationIcon.orEmpty()
                        )
                    )
                }
            }
        }

        val optionalItems = mutableListOf<MoovVehicleImageItemUIModel>()

        responseModel?.optionalImageTypes?.let { imageTypes ->
            var id = 1
            imageTypes.forEach { type ->
                type.labels.forEach { label ->
                    optionalItems.add(
                        MoovVehicleImageItemUIModel(
                            id = id++,
                            key = label.key.orEmpty(),
                            text = label.text.orEmpty(),
                            icon = label.icon.orEmpty(),
                            isRequired = label.required == true,
                            image = null,
                            type = type.key.orEmpty(),
                            isOptionalImage = false,
                            uploadState = MoovPhotoUploadState.Idle,
                            information = label.information.orEmpty(),
                            informationIcon = label.informationIcon.orEmpty()
                        )
                    )
                }
            }
        }


        // Missing description texts become empty strings. The image lists are never null here.
        return responseModel?.let {
            MoovFinishRentDetailUIModel(
                imageList = mandatoryItems,
                imageListDescription = responseModel.afterRentImageDescription.orEmpty(),
                optionalImageList = optionalItems,
                optionalImageListDescription = responseModel.optionalImageDescription.orEmpty(),
                optionalImageListSubDescription = responseModel.optionalImageSubDescription.orEmpty(),
                lastDirectionsMallDescription = responseModel.lastDirectionMallDescription.orEmpty(),
                lastDirectionLocationDescription = responseModel.lastDirectionLocationDescription.orEmpty()
            )
        }
    }
}
