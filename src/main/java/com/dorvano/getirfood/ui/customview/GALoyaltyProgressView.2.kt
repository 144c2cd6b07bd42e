package com.dorvano.getirfood.ui.customview
