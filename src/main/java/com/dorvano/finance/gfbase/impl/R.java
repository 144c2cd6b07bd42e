package com.dorvano.finance.gfbase.impl;

public final class R {
}
