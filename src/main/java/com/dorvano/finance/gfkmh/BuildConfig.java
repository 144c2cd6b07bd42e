package com.dorvano.finance.gfkmh;

public final class BuildConfig {
}
