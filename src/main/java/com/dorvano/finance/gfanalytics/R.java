package com.dorvano.finance.gfanalytics;

public final class R {
}
