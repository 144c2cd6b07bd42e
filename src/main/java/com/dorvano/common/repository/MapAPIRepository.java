/*
 * Declares an asynchronous maps repository that fetches driving directions between two coordinates
 * and reverse-geocodes a single coordinate, each reporting through its own nested callback
 * interface. Both callbacks extend the base repository callback and redeclare its two onError
 * overloads, one taking a numeric code and one a prompt model. Listener registration is redeclared
 * from the base repository with nullable parameters.
 */
package com.dorvano.common.repository;

import com.dorvano.common.repository.base.BaseRepository;
import com.dorvano.common.repository.callback.BaseRepositoryCallback;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.dto.GetDirectionsDTO;

import java.beans.PropertyChangeListener;

import org.jetbrains.annotations.Nullable;

public interface MapAPIRepository extends BaseRepository {

    /**
     * Results arrive only through the callback, never as a return value.
     */
    void getDirections(LatLon origin, LatLon destination, GetDirectionsCallback getDirectionsCallback);

    void geocode(LatLon location, String langCode, GeoCodeLocationCallback geoCodeLocationCallback);

    @Override
    void addListener(@Nullable PropertyChangeListener listener);

    @Override
    void removeListener(@Nullable PropertyChangeListener listener);

    void getDirectionsWithDefaultKey(LatLon origin, LatLon destination, GetDirectionsCallback getDirectionsCallback);

    interface GeoCodeLocationCallback extends BaseRepositoryCallback {
        /**
         * The implementation sends the formatted address first and the serialized raw response
         * last, with any field not found passed as an empty string.
         */
        void onAddressResolved(String address, String street, String streetNumber, String postalCode, String countryCode, String city, String state, String country, String district, String township, String place, String postalTown, String subLocality, String placeId, String fullResponse);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetDirectionsCallback extends BaseRepositoryCallback {
        void onDirectionsLoaded(GetDirectionsDTO getDirectionsDTO);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }
}
