/*
 * Holds a response whose Data carries unrated and unseen order counts as Strings, so callers must
 * parse them before any arithmetic or comparison.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.google.gson.x.c;

public class GetUnratedArtisanOrderCountResponseModel extends BaseResponseModel {

    @c("data")
    public Data data;

    public class Data {
        @c("unratedCount")
        public String unratedCount;

        @c("unseenCount")
        public String unseenCount;
    }
}
