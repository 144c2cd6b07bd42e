/*
 * Converts a polygon response into an outer ring and a list of hole rings of MoovLocation points,
 * which are passed to MoovPolygonUIModel. Every point goes through
 * MoovLocationHelper.toMoovLocation.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovPolygonResponse
import com.dorvano.getirmoov.domain.model.home.MoovPolygonUIModel
import com.dorvano.getirmoov.util.helper.MoovLocationHelper
import com.dorvano.moov.core.domain.model.MoovLocation
import javax.inject.Inject

class MoovPolygonUIMapper @Inject constructor() : UIMapper<MoovPolygonResponse, MoovPolygonUIModel> {

    override fun mapToUIModel(responseModel: MoovPolygonResponse?): MoovPolygonUIModel? {
        return responseModel?.let {

            // Both lists are created fresh on each call, so repeated calls share no state.
            val moovPolygonCoordinates = ArrayList<MoovLocation>()
            val moovPolygonCoordinateListPoints = ArrayList<ArrayList<MoovLocation>>()

            // Points that toMoovLocation returns null for are skipped, so the outer ring can
            // hold fewer points than the response. A null list gives an empty ring.
            responseModel.polygonCoordinateList?.forEach { geoPoint ->
                MoovLocationHelper.toMoovLocation(geoPoint)?.let { response -> moovPolygonCoordinates.add(response) }
            }

            // A null hole list gives no holes. Each hole in the response adds one inner list, even
            // when none of its points convert. As a result, the hole count matches the response,
            // and a hole can be empty.
            responseModel.holeList?.forEach { polygonCoordinate ->

                val moovPolygonCoordinateListInnerPoints = ArrayList<MoovLocation>()

                polygonCoordinate.forEach { geoPoint ->
                    MoovLocationHelper.toMoovLocation(geoPoint)?.let { moovLocation ->
                        moovPolygonCoordinateListInnerPoints.add(moovLocation)
                    }
                }

                moovPolygonCoordinateListPoints.add(moovPolygonCoordinateListInnerPoints)
            }

            MoovPolygonUIModel(moovPolygonCoordinates, moovPolygonCoordinateListPoints)
        }
    }
}
