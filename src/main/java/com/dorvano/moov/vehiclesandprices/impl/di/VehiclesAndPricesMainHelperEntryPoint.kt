/*
 * Fetches the singleton VehiclesAndPricesMainHelper from the application's Hilt component through
 * the entry point, for callers holding only a Context.
 */
package com.dorvano.moov.vehiclesandprices.impl.di

import android.content.Context
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesMainHelper
import dagger.hilt.android.EntryPointAccessors

fun getVehiclesAndPricesMainHelper(context: Context): VehiclesAndPricesMainHelper =
    EntryPointAccessors.fromApplication(
        context,
        MoovVehiclesAndPricesMainHelperEntryPoint::class.java
    ).vehiclesAndPricesMainHelper()
