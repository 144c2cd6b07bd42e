package com.dorvano.finance.gfloans;

public final class BuildConfig {
}
