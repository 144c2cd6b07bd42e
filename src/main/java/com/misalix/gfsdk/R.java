package com.misalix.gfsdk;

public final class R {}
