/*
 * Gson model for a JSON shape of "status" plus "routes". Each route holds legs, each leg has a
 * distance and steps, and each step has a polyline whose "points" is a string. Unlike its
 * neighbours, it does not extend BaseResponseModel.
 */
package com.dorvano.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetBannersResponseModel {
    @SerializedName("status")
    public String status;

    @SerializedName("routes")
    public ArrayList<Route> routes;

    public class Route {
        @SerializedName("legs")
        public ArrayList<Leg> legs;
    }

    public class Leg {
        @SerializedName("distance")
        public NameValue distance;

        @SerializedName("steps")
        public ArrayList<Step> steps;
    }

    public class Step {
        @SerializedName("polyline")
        public Polyline polyline;
    }

    public class Polyline {
        @SerializedName("points")
        public String points;
    }

    /**
     * Distance pair parsed from a leg: "value" goes into an int and "text" into a string.
     */
    public class NameValue {
        @SerializedName("value")
        public int value;

        @SerializedName("text")
        public String text;
    }
}
