package com.dorvano.neyesem.ui;

public final class BuildConfig {
}
