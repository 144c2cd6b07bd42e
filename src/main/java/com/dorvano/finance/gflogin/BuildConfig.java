package com.dorvano.finance.gflogin;

public final class BuildConfig {
}
