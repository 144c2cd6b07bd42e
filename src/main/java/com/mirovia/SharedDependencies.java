/*
 * Static helpers created at class load: its own ApiClient, Gson and text helper, plus the
 * RsaCipher INSTANCE.
 */
package com.mirovia;

import com.google.gson.Gson;
import com.mirovia.turkiye.view.MasterPassTextHelper;

public abstract class SharedDependencies {
   public static final ApiClient commonHelper = new ApiClient();
   public static final Gson gson = new Gson();
   public static final RsaCipher cipher = RsaCipher.INSTANCE;
   public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();
}
