package com.dorvano.finance.gfabtool.impl;

public final class BuildConfig {
}
