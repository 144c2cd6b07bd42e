/*
 * Maps a response holding many polygons to the UI model. The date and color fields pass through
 * unchanged, and each polygon is converted with MoovPolygonUIMapper.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovPolygonsResponse
import com.dorvano.getirmoov.domain.model.home.MoovPolygonUIModel
import com.dorvano.getirmoov.domain.model.home.MoovPolygonsUIModel
import javax.inject.Inject

class MoovPolygonsUIMapper @Inject constructor(
    private val uiMapper: MoovPolygonUIMapper
) : UIMapper<MoovPolygonsResponse, MoovPolygonsUIModel> {

    override fun mapToUIModel(responseModel: MoovPolygonsResponse?): MoovPolygonsUIModel? {
        return responseModel?.let { mapperModel ->
            MoovPolygonsUIModel(
                mapperModel.lastUpdatedDate,
                mapperModel.borderColor,
                mapperModel.fillColor,
                ArrayList<MoovPolygonUIModel>().apply {
                    // Polygons that the inner mapper returns null for are skipped, and a null
                    // polygon list leaves this list empty. The remaining polygons keep their
                    // response order.
                    mapperModel.polygonList?.forEach { polygonItem -> uiMapper.mapToUIModel(polygonItem)?.let { polygonResponse -> add(polygonResponse) } }
                }
            )
        }
    }

}
