package com.dorvano.finance.gfcrypto.impl;

public final class R
{
}
