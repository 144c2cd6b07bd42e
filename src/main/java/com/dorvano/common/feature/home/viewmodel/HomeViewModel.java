/*
 * Holds plain, public, mutable fields for the home screen: a destination address, an address list,
 * a selected duration, and origin and destination coordinates. It has no logic of its own.
 */
package com.dorvano.common.feature.home.viewmodel;

import com.dorvano.commonfeatures.model.business.LatLon;

import java.util.ArrayList;

public class HomeViewModel {

    public DestinationAddress destinationAddress;

    public ArrayList addressList;

    public static class DestinationAddress extends Object {
        public String title;
        public String address;
        public String description;
    }

    public static class OrderDuration extends Object {

    }


    public int selectedDuration;

    public LatLon originLocation;

    public LatLon destinationLocation;

}
