package com.mirovia;

import com.google.gson.Gson;

/**
 * The client and Gson of the OTP steps (resend and verify), created once on first use of this class.
 */
public abstract class OtpDependencies {

   public static final ApiClient commonHelper = new ApiClient();

   public static final Gson gson = new Gson();
}
