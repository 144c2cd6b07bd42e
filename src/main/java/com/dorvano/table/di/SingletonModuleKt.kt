package com.dorvano.table.di
