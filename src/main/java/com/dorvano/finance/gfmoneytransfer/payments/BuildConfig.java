package com.dorvano.finance.gfmoneytransfer.payments;

public final class BuildConfig {
}
