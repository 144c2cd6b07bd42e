/*
 * Builds the navigation requests for the account screens. Each nested data class pairs a fixed
 * action id with the values one destination needs, and packs those values into a new Bundle each
 * time its arguments property is read. The companion functions are the entry points: they pass
 * their parameters unchanged to the matching class or, for the agreements action, to an
 * ActionOnlyNavDirections with no arguments. A caller hands the returned NavDirections to the
 * navigation controller, which reads actionId and arguments. Strings and booleans are stored
 * directly, while model objects go through a Parcelable-or-Serializable check on their declared
 * class, and the classes share no state.
 */
package com.dorvano.finance.gfacc

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever created. It serves only as
 * a namespace for the nested direction classes and the companion factories.
 */
@StabilityInferred(parameters = 1)
class AccountNavGraphDirections private constructor() {
  /**
   * Every key is written even when its value is null, because putString stores a null mapping. A
   * reader of "currencyCode" therefore finds the key present with a null value rather than
   * missing.
   */
  public data class ActionToTimeDepositInputFragment(
    public val currencyCode: String? = null,
  ) : NavDirections {
    /**
     * actionId sits outside the constructor, so data-class equals and hashCode compare only
     * currencyCode. Two instances built with the same code are equal.
     */
    override val actionId: Int = R.id.action_to_timeDepositInputFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("currencyCode", this.currencyCode)
        return result
      }
  }

  /**
   * Only beginDate and endDate are required. accountNumber is nullable but defaults to an empty
   * string rather than null, so a caller that omits it still writes a non-null string.
   */
  public data class ActionToDigitalPassbookFragment(
    public val beginDate: String,
    public val endDate: String,
    public val accountNumber: String? = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_digitalPassbookFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The keys are put in a different order from the constructor parameters. Bundle lookups go
        // by key, so the order carries no meaning.
        result.putString("accountNumber", this.accountNumber)
        result.putString("beginDate", this.beginDate)
        result.putString("endDate", this.endDate)
        return result
      }
  }

  /**
   * Both parameters are non-null, so the confirmation data is always written, through whichever of
   * two put methods its class allows.
   */
  public data class ActionToAccountClosureFragment(
    public val accountNumber: String,
    public val confirmationData: GFAccountConfirmationViewData,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountClosureFragment

    override val arguments: Bundle
      @CheckResult get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        // The test runs on the declared class, not the instance, so every read takes the same
        // branch. Parcelable is tried first: a class implementing both interfaces is stored with
        // putParcelable and must be read back as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GFAccountConfirmationViewData::class.java)) {
          // This cast cannot fail, because the branch is reached only when the class implements
          // Parcelable.
          result.putParcelable("confirmationData", this.confirmationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GFAccountConfirmationViewData::class.java)) {
          result.putSerializable("confirmationData", this.confirmationData as Serializable)
        } else {
          // This branch runs only when the declared class implements neither interface. The
          // exception is raised when arguments is read, for example by the controller during
          // navigate, not when the direction object is constructed.
          throw UnsupportedOperationException(GFAccountConfirmationViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * With the default, actionToTimeDepositMaturityOptionsFragment() yields a Bundle with one key,
   * accountNumber, mapped to null.
   */
  public data class ActionToTimeDepositMaturityOptionsFragment(
    public val accountNumber: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_timeDepositMaturityOptionsFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  /**
   * Both values are optional strings. amount travels as text, so no parsing or range check happens
   * here.
   */
  public data class ActionToTDCustomMaturitySelectionFragment(
    public val currencyCode: String? = null,
    public val amount: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_tDCustomMaturitySelectionFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("currencyCode", this.currencyCode)
        result.putString("amount", this.amount)
        return result
      }
  }

  /**
   * Only operationRefNo is required. Calling the factory with just a reference still writes three
   * keys, two of them mapped to null.
   */
  public data class ActionToReceiptFragment(
    public val operationRefNo: String,
    public val offSetDateTime: String? = null,
    public val evuCode: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_receiptFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("operationRefNo", this.operationRefNo)
        result.putString("offSetDateTime", this.offSetDateTime)
        result.putString("evuCode", this.evuCode)
        return result
      }
  }

  /**
   * The QR permission and QR scanning directions carry the same keys and types and differ only in
   * actionId. The same accountId and amount pair can therefore be passed to either one.
   */
  public data class ActionToQrPermissionFragment(
    public val accountId: String,
    public val amount: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_qrPermissionFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putString("amount", this.amount)
        return result
      }
  }

  public data class ActionToQrScanningFragment(
    public val accountId: String,
    public val amount: String,
  ) : NavDirections {
    /**
     * The two QR classes are distinct types, so an instance of this class never equals an
     * ActionToQrPermissionFragment even when their fields match.
     */
    override val actionId: Int = R.id.action_to_qrScanningFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putString("amount", this.amount)
        return result
      }
  }

  /**
   * Worked example: actionToAccountCreationFragment(currencyType = "EUR") writes
   * isComingFromIncomeInfo=false, currencyType="EUR", currencyCodeList=null, showAll=false and
   * isFromTimeDeposit=false. All five keys are present every time.
   */
  public data class ActionToAccountCreationFragment(
    public val isComingFromIncomeInfo: Boolean = false,
    public val currencyType: String? = null,
    public val currencyCodeList: String? = null,
    public val showAll: Boolean = false,
    public val isFromTimeDeposit: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountCreationFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // putBoolean stores a primitive, so an omitted flag arrives as false under its key rather
        // than being absent.
        result.putBoolean("isComingFromIncomeInfo", this.isComingFromIncomeInfo)
        result.putString("currencyType", this.currencyType)
        result.putString("currencyCodeList", this.currencyCodeList)
        result.putBoolean("showAll", this.showAll)
        result.putBoolean("isFromTimeDeposit", this.isFromTimeDeposit)
        return result
      }
  }

  /**
   * accountNumber is non-null here, unlike in the rename direction. The settings destination
   * therefore always receives a string under this key.
   */
  public data class ActionToAccountSettingsFragment(
    public val accountNumber: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountSettingsFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  /**
   * accountNumber is optional; omitting it leaves the key present with a null value.
   */
  public data class ActionToAccountRenameFragment(
    public val accountNumber: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountRenameFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  /**
   * Both fields are optional, so the packing below must accept a null view-data object.
   */
  public data class ActionToAccountDetailFragment(
    public val accountNumber: String? = null,
    public val dashboardDetailItem: DashboardProductViewData? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountDetailFragment

    override val arguments: Bundle
      @CheckResult get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        // The nullable casts let a null dashboardDetailItem pass through and be stored as a null
        // value under its key. There is no throwing branch, so if the declared class implemented
        // neither interface the key would be left out without an exception.
        if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
          result.putParcelable("dashboardDetailItem", this.dashboardDetailItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
          result.putSerializable("dashboardDetailItem", this.dashboardDetailItem as
              Serializable?)
        }
        return result
      }
  }

  /**
   * This class carries the same four fields as the account creation direction, minus
   * isComingFromIncomeInfo, with the same defaults. Values can therefore be copied across one for
   * one.
   */
  public data class ActionToAccountIncomeInfoFragment(
    public val currencyType: String? = null,
    public val currencyCodeList: String? = null,
    public val showAll: Boolean = false,
    public val isFromTimeDeposit: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountIncomeInfoFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("currencyType", this.currencyType)
        result.putString("currencyCodeList", this.currencyCodeList)
        result.putBoolean("showAll", this.showAll)
        result.putBoolean("isFromTimeDeposit", this.isFromTimeDeposit)
        return result
      }
  }

  /**
   * The single required accountNumber is the only key written.
   */
  public data class ActionToAccountKolasListFragment(
    public val accountNumber: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountKolasListFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  /**
   * tabIndex is a string rather than an int and is written as given, or as null when omitted.
   * isDobFlow is always written, defaulting to false.
   */
  public data class ActionToInterestRateAndLimitFragment(
    public val tabIndex: String? = null,
    public val isDobFlow: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_interestRateAndLimitFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("tabIndex", this.tabIndex)
        result.putBoolean("isDobFlow", this.isDobFlow)
        return result
      }
  }

  /**
   * totalBalanceRequest is the only boolean in this file that defaults to true.
   * actionToAccountDashboardFragment() yields accountType=null, currencyType=null and
   * totalBalanceRequest=true.
   */
  public data class ActionToAccountDashboardFragment(
    public val accountType: String? = null,
    public val currencyType: String? = null,
    public val totalBalanceRequest: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountDashboardFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("accountType", this.accountType)
        result.putString("currencyType", this.currencyType)
        result.putBoolean("totalBalanceRequest", this.totalBalanceRequest)
        return result
      }
  }

  /**
   * Both fields are required. The filter model goes through the same class check as the
   * confirmation data, so an unsupported type throws when arguments is read.
   */
  public data class ActionToAccountTransactionFilterListFragment(
    public val accountNumber: String,
    public val accountFilterListModel: AccountFilterListModel,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountTransactionFilterListFragment

    override val arguments: Bundle
      @CheckResult get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        // As elsewhere, Parcelable takes priority when the model class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(AccountFilterListModel::class.java)) {
          result.putParcelable("accountFilterListModel", this.accountFilterListModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountFilterListModel::class.java)) {
          result.putSerializable("accountFilterListModel", this.accountFilterListModel as
              Serializable)
        } else {
          throw UnsupportedOperationException(AccountFilterListModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This class writes the same single key as the settings and Kolas list directions. Only the
   * action id tells them apart.
   */
  public data class ActionToAccountTransactionFilterFragment(
    public val accountNumber: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountTransactionFilterFragment

    override val arguments: Bundle
      @CheckResult get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  /**
   * The two fields have different defaults: accountNumber falls back to an empty string, and
   * resultModel falls back to null, which is stored as a null value.
   */
  public data class ActionToPassbookDateSelectionFragment(
    public val accountNumber: String? = "",
    public val resultModel: DigitalOptionResultModel? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_passbookDateSelectionFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        // This check matches the account detail direction and likewise has no throwing branch for
        // an unsupported class.
        if (Parcelable::class.java.isAssignableFrom(DigitalOptionResultModel::class.java)) {
          result.putParcelable("resultModel", this.resultModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DigitalOptionResultModel::class.java)) {
          result.putSerializable("resultModel", this.resultModel as Serializable?)
        }
        return result
      }
  }

  /**
   * All three values are required strings. date is passed through as text, with no parsing or
   * format check.
   */
  public data class ActionToAccountTransactionDetailFragment(
    public val accountNumber: String,
    public val transactionId: String,
    public val date: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountTransactionDetailFragment

    override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        result.putString("transactionId", this.transactionId)
        result.putString("date", this.date)
        return result
      }
  }

  /**
   * The only argument is a model object, so the Bundle either holds the single successPage key or
   * the getter throws.
   */
  public data class ActionToAccountSuccessFragment(
    public val successPage: AccountSuccessModel,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountSuccessFragment

    override val arguments: Bundle
      @CheckResult get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AccountSuccessModel::class.java)) {
          result.putParcelable("successPage", this.successPage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountSuccessModel::class.java)) {
          result.putSerializable("successPage", this.successPage as Serializable)
        } else {
          throw UnsupportedOperationException(AccountSuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This class has the same shape as the success direction: one model key, Parcelable preferred,
   * and an exception when the class implements neither interface.
   */
  public data class ActionToAccountInterestDetailFragment(
    public val interestDetailResultModel: InterestDetailResultModel,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_accountInterestDetailFragment

    override val arguments: Bundle
      @CheckResult get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InterestDetailResultModel::class.java)) {
          result.putParcelable("interestDetailResultModel", this.interestDetailResultModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InterestDetailResultModel::class.java)) {
          result.putSerializable("interestDetailResultModel", this.interestDetailResultModel as
              Serializable)
        } else {
          throw UnsupportedOperationException(InterestDetailResultModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface rather than the concrete class. Its defaults
   * mirror the constructor defaults, so omitted arguments behave the same whichever path builds
   * the object.
   */
  public companion object {
    public fun actionToTimeDepositAgreementsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_timeDepositAgreementsFragment)

    @CheckResult
    public fun actionToTimeDepositInputFragment(currencyCode: String? = null): NavDirections =
        ActionToTimeDepositInputFragment(currencyCode)

    @CheckResult
    public fun actionToDigitalPassbookFragment(
      beginDate: String,
      endDate: String,
      accountNumber: String? = "",
    ): NavDirections = ActionToDigitalPassbookFragment(beginDate, endDate, accountNumber)

    /**
     * The factory does no type check. An unsupported confirmation-data class is only detected
     * later, when arguments is read.
     */
    @CheckResult
    public fun actionToAccountClosureFragment(
      accountNumber: String,
      confirmationData: GFAccountConfirmationViewData,
    ): NavDirections = ActionToAccountClosureFragment(accountNumber, confirmationData)

    @CheckResult
    public fun actionToTimeDepositMaturityOptionsFragment(accountNumber: String? = null):
        NavDirections = ActionToTimeDepositMaturityOptionsFragment(accountNumber)

    @CheckResult
    public fun actionToTDCustomMaturitySelectionFragment(currencyCode: String? = null,
        amount: String? = null): NavDirections =
        ActionToTDCustomMaturitySelectionFragment(currencyCode, amount)

    @CheckResult
    public fun actionToReceiptFragment(
      operationRefNo: String,
      offSetDateTime: String? = null,
      evuCode: String? = null,
    ): NavDirections = ActionToReceiptFragment(operationRefNo, offSetDateTime, evuCode)

    @CheckResult
    public fun actionToQrPermissionFragment(accountId: String, amount: String): NavDirections =
        ActionToQrPermissionFragment(accountId, amount)

    @CheckResult
    public fun actionToQrScanningFragment(accountId: String, amount: String): NavDirections =
        ActionToQrScanningFragment(accountId, amount)

    /**
     * Arguments are passed to the constructor by position. If the constructor's parameters were
     * reordered without updating this call, same-typed values such as the three booleans would be
     * swapped silently.
     */
    @CheckResult
    public fun actionToAccountCreationFragment(
      isComingFromIncomeInfo: Boolean = false,
      currencyType: String? = null,
      currencyCodeList: String? = null,
      showAll: Boolean = false,
      isFromTimeDeposit: Boolean = false,
    ): NavDirections = ActionToAccountCreationFragment(isComingFromIncomeInfo, currencyType,
        currencyCodeList, showAll, isFromTimeDeposit)

    @CheckResult
    public fun actionToAccountSettingsFragment(accountNumber: String): NavDirections =
        ActionToAccountSettingsFragment(accountNumber)

    @CheckResult
    public fun actionToAccountRenameFragment(accountNumber: String? = null): NavDirections =
        ActionToAccountRenameFragment(accountNumber)

    @CheckResult
    public fun actionToAccountDetailFragment(
      accountNumber: String? = null,
      dashboardDetailItem: DashboardProductViewData? = null,
    ): NavDirections = ActionToAccountDetailFragment(accountNumber, dashboardDetailItem)

    /**
     * The positional call here carries the same risk: the two strings and the two booleans must
     * stay in constructor order.
     */
    @CheckResult
    public fun actionToAccountIncomeInfoFragment(
      currencyType: String? = null,
      currencyCodeList: String? = null,
      showAll: Boolean = false,
      isFromTimeDeposit: Boolean = false,
    ): NavDirections = ActionToAccountIncomeInfoFragment(currencyType, currencyCodeList, showAll,
        isFromTimeDeposit)

    @CheckResult
    public fun actionToAccountKolasListFragment(accountNumber: String): NavDirections =
        ActionToAccountKolasListFragment(accountNumber)

    @CheckResult
    public fun actionToInterestRateAndLimitFragment(
      tabIndex: String? = null,
      isDobFlow: Boolean = false,
    ): NavDirections = ActionToInterestRateAndLimitFragment(tabIndex, isDobFlow)

    /**
     * The default of true is repeated here, so a caller that omits totalBalanceRequest gets the
     * same result as constructing the class directly.
     */
    @CheckResult
    public fun actionToAccountDashboardFragment(
      accountType: String? = null,
      currencyType: String? = null,
      totalBalanceRequest: Boolean = true,
    ): NavDirections = ActionToAccountDashboardFragment(accountType, currencyType,
        totalBalanceRequest)

    @CheckResult
    public fun actionToAccountTransactionFilterListFragment(
      accountNumber: String,
      accountFilterListModel: AccountFilterListModel,
    ): NavDirections = ActionToAccountTransactionFilterListFragment(accountNumber,
        accountFilterListModel)

    @CheckResult
    public fun actionToAccountTransactionFilterFragment(accountNumber: String): NavDirections =
        ActionToAccountTransactionFilterFragment(accountNumber)

    /**
     * accountNumber defaults to an empty string here too, matching the constructor rather than the
     * null used by most other factories.
     */
    @CheckResult
    public fun actionToPassbookDateSelectionFragment(accountNumber: String? = "", resultModel:
        DigitalOptionResultModel? = null): NavDirections =
        ActionToPassbookDateSelectionFragment(accountNumber, resultModel)

    @CheckResult
    public fun actionToAccountTransactionDetailFragment(
      accountNumber: String,
      transactionId: String,
      date: String,
    ): NavDirections = ActionToAccountTransactionDetailFragment(accountNumber, transactionId, date)

    @CheckResult
    public fun actionToAccountSuccessFragment(successPage: AccountSuccessModel): NavDirections =
        ActionToAccountSuccessFragment(successPage)

    /**
     * The model is passed through unchecked. Its class decides at arguments time whether it is
     * stored as Parcelable, stored as Serializable, or causes an UnsupportedOperationException.
     */
    @CheckResult
    public fun actionToAccountInterestDetailFragment(interestDetailResultModel: InterestDetailResultModel): NavDirections =
        ActionToAccountInterestDetailFragment(interestDetailResultModel)
  }
}
