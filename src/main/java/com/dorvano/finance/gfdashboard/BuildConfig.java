package com.dorvano.finance.gfdashboard;

public final class BuildConfig {
}
