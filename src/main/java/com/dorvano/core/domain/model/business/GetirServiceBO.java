/*
 * Holds the display data for one service entry: its flow type, titles, active and inactive name
 * parts and colours, icon URLs, and grid images at several densities. It also picks the grid image
 * URL that matches a requested density factor.
 */
package com.dorvano.core.domain.model.business;

import com.dorvano.common.util.TextUtils;

import java.util.ArrayList;

public class GetirServiceBO {

    public int serviceFlowType;
    public String name;
    public String title;
    public String description;
    public ArrayList<ServiceName> activeName;
    public ArrayList<ServiceName> inactiveName;
    public String activeBackgroundColor;
    public String inactiveBackgroundColor;
    public String gridImageURL;
    public String gridImageURL2x;
    public String gridImageURL4x;
    public String gridImageURL6x;
    public String gridImageURL8x;
    public String trackIconURL;
    public String basketIconURL;
    public String storeIconURL;

    public int gridType;
    public boolean isSearchable;
    public boolean isCurrent;

    /**
     * Maps a density factor to a URL. 2, 4 and 6 return their own fields, 8 is handled below, and
     * any other value, 0 or 3 for example, returns the base gridImageURL.
     */
    public String getUrlByType(int imageType) {
        switch (imageType) {
            case 2:
                return gridImageURL2x;
            case 4:
                return gridImageURL4x;
            case 6:
                return gridImageURL6x;
            case 8:
                // For 8, when TextUtils reports the 8x URL as empty, the 6x URL is returned
                // instead of it.
                return TextUtils.isEmpty(gridImageURL8x) ? gridImageURL6x : gridImageURL8x;
            default:
                return gridImageURL;
        }
    }
}
