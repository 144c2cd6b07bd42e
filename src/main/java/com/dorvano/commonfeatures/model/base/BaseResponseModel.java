/*
 * Gson maps a JSON response envelope whose result object carries a numeric code, message, error
 * text, an error action number, an optional popup dialog and a list of toasts.
 */
package com.dorvano.commonfeatures.model.base;

import androidx.annotation.Nullable;

import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.commonfeatures.model.business.ToastBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class BaseResponseModel {

    /**
     * Because the field is transient, Gson skips it when reading and writing, so it stays null
     * after parsing until other code sets it; null then means no status, distinct from any real
     * code such as 200.
     */
    @Nullable
    public transient Integer httpStatusCode = null;

    @SerializedName("result")
    public BaseResponseModel.Result result;

    public class Result {
        @SerializedName("code")
        public int code;

        @SerializedName("message")
        public String message;

        @SerializedName("error")
        public String error;

        @SerializedName("errorAction")
        public int errorAction;

        @SerializedName("popup")
        public DialogBO dialog;

        @SerializedName("toasts")
        public ArrayList<ToastBO> toasts;
    }

}
