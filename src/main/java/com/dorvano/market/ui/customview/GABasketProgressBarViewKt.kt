package com.dorvano.market.ui.customview
