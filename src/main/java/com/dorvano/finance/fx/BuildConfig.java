package com.dorvano.finance.fx;

public final class BuildConfig {
}
