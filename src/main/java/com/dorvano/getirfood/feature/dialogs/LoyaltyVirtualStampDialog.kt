package com.dorvano.getirfood.feature.dialogs
