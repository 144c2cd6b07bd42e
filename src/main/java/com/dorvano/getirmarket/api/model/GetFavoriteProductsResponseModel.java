/*
 * Gson target for a favorites reply: data.favorites is read into a list of
 * GetirMergeFavoriteProductBO, which stays null rather than empty when the key is absent.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.getirmarket.domain.model.business.GetirMergeFavoriteProductBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFavoriteProductsResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data               data;

    public class Data{
        @SerializedName("favorites")
        public ArrayList<GetirMergeFavoriteProductBO>   favorites;
    }
}
