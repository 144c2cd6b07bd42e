package com.dorvano.finance.gfdob;

public final class BuildConfig {

}
