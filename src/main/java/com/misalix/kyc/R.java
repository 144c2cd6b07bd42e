package com.misalix.kyc;

public final class R {

  public static final class attr {
    public static final int lottie_autoPlay = 2130969733;
    public static final int lottie_loop = 2130969744;
    public static final int lottie_rawRes = 2130969746;
  }

  public static final class styleable {
    public static final int lottie_lottie_autoPlay = 0;
    public static final int lottie_lottie_loop = 1;
    public static final int lottie_lottie_rawRes = 2;
    public static final int[] lottie = {
      R.attr.lottie_autoPlay, R.attr.lottie_loop, R.attr.lottie_rawRes
    };
  }
}
