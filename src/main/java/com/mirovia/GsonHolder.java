/*
 * Holds its own ApiClient and Gson, each created once at class initialization.
 */
package com.mirovia;

import com.google.gson.Gson;

public abstract class GsonHolder {
   public static final ApiClient commonHelper = new ApiClient();
   public static final Gson gson = new Gson();
}
