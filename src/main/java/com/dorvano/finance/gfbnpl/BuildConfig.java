package com.dorvano.finance.gfbnpl;

public final class BuildConfig {
}
