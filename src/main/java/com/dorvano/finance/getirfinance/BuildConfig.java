package com.dorvano.finance.getirfinance;

public final class BuildConfig {
}
