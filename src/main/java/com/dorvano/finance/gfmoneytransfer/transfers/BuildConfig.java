package com.dorvano.finance.gfmoneytransfer.transfers;

public final class BuildConfig {
}
