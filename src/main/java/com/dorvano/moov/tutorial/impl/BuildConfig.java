package com.dorvano.moov.tutorial.impl;

public final class BuildConfig {
}
