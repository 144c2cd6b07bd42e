/*
 * Holds a route-shaped reply: a status string and a list of routes. Each route has legs, each leg
 * has a distance and steps, and each step carries a polyline's points string. Unlike the other
 * response models here, it does not extend BaseResponseModel.
 */
package com.dorvano.core.api.model;

import com.google.gson.x.c;

import java.util.ArrayList;

public class GetBannersResponseModel {
    @c("status")
    public String status;

    @c("routes")
    public ArrayList<Route> routes;

    public class Route {
        @c("legs")
        public ArrayList<Leg> legs;
    }

    public class Leg {
        @c("distance")
        public NameValue distance;

        @c("steps")
        public ArrayList<Step> steps;
    }

    public class Step {
        @c("polyline")
        public Polyline polyline;
    }

    public class Polyline {
        @c("points")
        public String points;
    }

    public class NameValue {
        @c("value")
        public int value;

        @c("text")
        public String text;
    }
}
