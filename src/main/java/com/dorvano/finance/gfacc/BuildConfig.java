package com.dorvano.finance.gfacc;

public final class BuildConfig {
}
