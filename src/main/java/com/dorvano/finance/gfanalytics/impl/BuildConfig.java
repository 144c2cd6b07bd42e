package com.dorvano.finance.gfanalytics.impl;

public final class BuildConfig {
}
