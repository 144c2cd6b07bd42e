package com.dorvano.core.crypto
