package com.dorvano.moov.damage.impl;

public final class BuildConfig {}
