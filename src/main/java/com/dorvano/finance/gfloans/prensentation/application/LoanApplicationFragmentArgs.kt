/*
 * Holds the five optional navigation arguments for the loan application screen and converts them
 * between a Bundle and a SavedStateHandle. Every argument is a nullable String, so numeric values
 * such as an amount travel as text, for example "5000". Both directions use the same five keys, so
 * any of the four conversions reads back what another wrote.
 */
package com.dorvano.finance.gfloans.prensentation.application

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanApplicationFragmentArgs(
  val loanAmount: String? = null,
  val term: String? = null,
  val isApprovedProduct: String? = null,
  val minAvailableTerm: String? = null,
  val maxAvailableTerm: String? = null,
) : NavArgs {
  /**
   * Writes all five keys even when a value is null, so the bundle always contains each key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("loanAmount", this.loanAmount)
    result.putString("term", this.term)
    result.putString("isApprovedProduct", this.isApprovedProduct)
    result.putString("minAvailableTerm", this.minAvailableTerm)
    result.putString("maxAvailableTerm", this.maxAvailableTerm)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, again storing null values under their keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("loanAmount", this.loanAmount)
    result.set("term", this.term)
    result.set("isApprovedProduct", this.isApprovedProduct)
    result.set("minAvailableTerm", this.minAvailableTerm)
    result.set("maxAvailableTerm", this.maxAvailableTerm)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoanApplicationFragmentArgs {
      // Sets the class loader before any read so the bundle unpacks its contents with this class's
      // loader.
      bundle.setClassLoader(LoanApplicationFragmentArgs::class.java.getClassLoader())
      // A missing key and a key stored with null both give null, so Args(loanAmount = "5000")
      // survives a toBundle and fromBundle round trip unchanged.
      val __loanAmount : String?
      if (bundle.containsKey("loanAmount")) {
        __loanAmount = bundle.getString("loanAmount")
      } else {
        __loanAmount = null
      }
      val __term : String?
      if (bundle.containsKey("term")) {
        __term = bundle.getString("term")
      } else {
        __term = null
      }
      val __isApprovedProduct : String?
      if (bundle.containsKey("isApprovedProduct")) {
        __isApprovedProduct = bundle.getString("isApprovedProduct")
      } else {
        __isApprovedProduct = null
      }
      val __minAvailableTerm : String?
      if (bundle.containsKey("minAvailableTerm")) {
        __minAvailableTerm = bundle.getString("minAvailableTerm")
      } else {
        __minAvailableTerm = null
      }
      val __maxAvailableTerm : String?
      if (bundle.containsKey("maxAvailableTerm")) {
        __maxAvailableTerm = bundle.getString("maxAvailableTerm")
      } else {
        __maxAvailableTerm = null
      }
      // Arguments are passed by position in declaration order, so reordering the properties would
      // swap the values.
      return LoanApplicationFragmentArgs(__loanAmount, __term, __isApprovedProduct,
          __minAvailableTerm, __maxAvailableTerm)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanApplicationFragmentArgs {
      val __loanAmount : String?
      if (savedStateHandle.contains("loanAmount")) {
        __loanAmount = savedStateHandle["loanAmount"]
      } else {
        __loanAmount = null
      }
      val __term : String?
      if (savedStateHandle.contains("term")) {
        __term = savedStateHandle["term"]
      } else {
        __term = null
      }
      val __isApprovedProduct : String?
      if (savedStateHandle.contains("isApprovedProduct")) {
        __isApprovedProduct = savedStateHandle["isApprovedProduct"]
      } else {
        __isApprovedProduct = null
      }
      val __minAvailableTerm : String?
      if (savedStateHandle.contains("minAvailableTerm")) {
        __minAvailableTerm = savedStateHandle["minAvailableTerm"]
      } else {
        __minAvailableTerm = null
      }
      val __maxAvailableTerm : String?
      if (savedStateHandle.contains("maxAvailableTerm")) {
        __maxAvailableTerm = savedStateHandle["maxAvailableTerm"]
      } else {
        __maxAvailableTerm = null
      }
      return LoanApplicationFragmentArgs(__loanAmount, __term, __isApprovedProduct,
          __minAvailableTerm, __maxAvailableTerm)
    }
  }
}
