package com.dorvano.customersupport_main;

public final class BuildConfig {
}
