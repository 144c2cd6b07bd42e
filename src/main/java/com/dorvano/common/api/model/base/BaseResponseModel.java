/*
 * Describes the JSON envelope that Gson reads a response into. A single "result" object holds a
 * numeric code, a message, an errorAction number, a list of toasts and a dialog read from the
 * "popup" key.
 */
package com.dorvano.common.api.model.base;

import com.dorvano.core.domain.model.business.DialogBO;
import com.dorvano.core.domain.model.business.ToastBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseResponseModel {

    public class Result {
        @SerializedName("code")
        public int              code;
        @SerializedName("message")
        public String           message;
        @SerializedName("errorAction")
        public int              errorAction;
        @SerializedName("toasts")
        public ArrayList<ToastBO> toasts;
        @SerializedName("popup")
        public DialogBO         dialog;
    }

    @SerializedName("result")
    public Result  result;
}
