package com.dorvano.finance.gflogin;

public final class R {
  public static final class id {
    public static final int RegisteredUserLoginDeeplink = 2131361856;

    public static final int UnRegisteredUserLoginDeeplink = 2131361883;

    public static final int UserSecurityInfoDeeplink = 2131361884;

    public static final int action_addEMailFragment_to_emailVerificationMailOtpFragment = 2131361996;

    public static final int action_emailVerificationMailOtpFragment_to_addEMailFragment = 2131362055;

    public static final int action_emailVerificationMailOtpFragment_to_emailVerificationSuccessFragment = 2131362056;

    public static final int action_emailVerificationSendCodeFragment_to_emailVerificationMailOtpFragment = 2131362057;

    public static final int action_unRegisteredLoginFragment_to_unRegisteredSmsOtpFragment = 2131362287;

    public static final int addEMailFragment = 2131362329;

    public static final int emailVerificationMailOtpFragment = 2131364379;

    public static final int emailVerificationSendCodeFragment = 2131364380;

    public static final int emailVerificationSuccessFragment = 2131364381;

    public static final int flowSmsOtpFragment = 2131364637;

    public static final int flowSmsOtpFragmentDeeplink = 2131364638;

    public static final int flowUpdatePhoneSmsOtpFragment = 2131364639;

    public static final int flowUpdateSmsOtpFragmentDeeplink = 2131364640;

    public static final int loginNavHost = 2131366094;

    public static final int mobileVerifyFragment = 2131366361;

    public static final int navHost = 2131366447;

    public static final int navigation_login = 2131366513;

    public static final int navigation_register = 2131366518;

    public static final int navigation_security_flow = 2131366520;

    public static final int pinChangeFragment = 2131366922;

    public static final int pinChangeFragmentDeeplink = 2131366923;

    public static final int pinExpireOnboardingDeeplink = 2131366924;

    public static final int pinExpireOnboardingFragment = 2131366925;

    public static final int pinForgetCheckCardExistFragment = 2131366926;

    public static final int pinForgetCheckCardExistFragmentDeeplink = 2131366927;

    public static final int pinForgotFragment = 2131366928;

    public static final int pinForgotFragmentDeeplink = 2131366929;

    public static final int pinOperationsSuccessFragment = 2131366930;

    public static final int pinOperationsSuccessFragmentDeeplink = 2131366931;

    public static final int registerNavHost = 2131367529;

    public static final int registeredUserLoginFragment = 2131367541;

    public static final int toolbar = 2131369261;

    public static final int unRegisteredLoginFragment = 2131369568;

    public static final int unRegisteredSmsOtpFragment = 2131369569;

    public static final int userSecurityCardFragment = 2131369606;

    public static final int userSecurityCardFragmentDeeplink = 2131369607;

    public static final int userSecurityInfoFragment = 2131369608;
  }

  public static final class layout {
    public static final int gf_activity_registered_login = 2131559114;

    public static final int gf_activity_security_flow = 2131559117;

    public static final int gf_activity_unregistered_login = 2131559124;
  }

  public static final class navigation {
    public static final int navigation_login_registered = 2131820597;

    public static final int navigation_login_unregistered = 2131820598;

    public static final int navigation_security_flow = 2131820602;
  }
}
