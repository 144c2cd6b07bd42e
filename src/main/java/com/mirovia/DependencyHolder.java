/*
 * Creates one text helper, one ApiClient and one Gson when the class initializes and shares them
 * through static fields. They are separate objects from the ones each other holder class creates.
 */
package com.mirovia;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

public abstract class DependencyHolder {
   public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();
   public static final ApiClient commonHelper = new ApiClient();
   public static final Gson gson = new Gson();
}
