/*
 * Keeps static helpers built when the class loads; these ApiClient, Gson and text helper objects
 * are distinct from SharedDependencies' ones.
 */
package com.mirovia;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

public abstract class SharedInstances {

   public static final ApiClient commonHelper = new ApiClient();
   public static final Gson gson = new Gson();
   public static final RsaCipher cipher = RsaCipher.INSTANCE;
   public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();
   
}
