/*
 * Wraps UiAutomator calls on one shared UiDevice so tests can wait for, find and act on on-screen
 * elements by text, text fragment, class name or resource name. Each click helper first calls the
 * matching waitUntil…Exists method and ignores its result. It then looks the element up with
 * findObject and calls f on it, printing and swallowing UiObjectNotFoundException. Integer ids
 * become selectors in two ways: StringId variants use the string resource's value as the resource
 * name, while Id variants use getResourceName. The wait helpers return whether the condition held
 * within timeout.millis.
 */
package com.dorvano.coreuitest.utils

import android.widget.Switch
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.uiautomator.By
import androidx.test.uiautomator.UiDevice
import androidx.test.uiautomator.UiObjectNotFoundException
import androidx.test.uiautomator.UiScrollable
import androidx.test.uiautomator.UiSelector
import androidx.test.uiautomator.Until
import com.dorvano.coreuitest.base.BaseUITestHelper
import com.dorvano.coreuitest.utils.UITestConstants.Timeout

object UIAutomatorUtils : BaseUITestHelper() {

    @JvmField
    val device: UiDevice = UiDevice.getInstance(InstrumentationRegistry.getInstrumentation())

    /**
     * Waits, then finds the element whose full resource name equals the text of string resource
     * resId. A timeout is not checked, so findObject still runs afterwards.
     */
    fun clickOnElementWithStringId(resId: Int, timeout: Timeout = Timeout.Default) {
        try {
            waitUntilElementWithStringIdExists(resId, timeout)
            device.findObject(By.res(context.resources.getString(resId)))
                .f()
        } catch (e: UiObjectNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * By.res(appId, resId) matches the full name appId:id/resId, so pkg and ok give pkg:id/ok.
     */
    fun clickOnElementWithPkgAndId(appId: String, resId: String, timeout: Timeout = Timeout.Default) {
        try {
            waitUntilElementWithPkgAndIdExists(appId, resId, timeout)
            device.findObject(By.res(appId, resId)).f()
        } catch (e: UiObjectNotFoundException) {
            e.printStackTrace()
        }
    }

    fun clickOnElementWithText(text: String, timeout: Timeout = Timeout.Default) {
        try {
            waitUntilElementWithTextExists(text, timeout)
            device.findObject(By.text(text)).f()
        } catch (e: UiObjectNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * getResourceName yields the package:type/entry form, such as pkg:id/ok, which By.res compares
     * with the element's full resource name.
     */
    fun clickOnElementWithId(resId: Int, timeout: Timeout = Timeout.Default) {
        try {
            waitUntilElementWithIdExists(resId, timeout)
            device.findObject(
                    By.res(
                            context.resources.getResourceName(resId)
                    )
            ).f()
        } catch (e: UiObjectNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * By.clazz matches the exact class name, and findObject takes the first match when several
     * elements share it.
     */
    fun clickOnElementWithClassName(className: String, timeout: Timeout = Timeout.Default) {
        try {
            waitUntilElementWithClassNameExists(className, timeout)
            device.findObject(By.clazz(className))
                    .f()
        } catch (e: UiObjectNotFoundException) {
            e.printStackTrace()
        }
    }

    fun clickOnElementWithSubtext(text: String, timeout: Timeout = Timeout.Default) {
        try {
            waitUntilElementWithSubtextExists(text, timeout)
            device.findObject(By.textContains(text)).f()
        } catch (e: UiObjectNotFoundException) {
            e.printStackTrace()
        }
    }

    fun tapAtCoordinates() {
        device.g(42, 242)
    }

    /**
     * Unlike the click helpers, this does not wait first. It looks the element up twice, calling d
     * on the first result and h0 with text on the second.
     */
    fun typeTextIntoElementWithId(resId: Int, text: String) {
        try {
            device.findObject(
                By.res(
                    context.resources.getResourceName(resId)
                )
            ).d()

            device.findObject(
                By.res(
                    context.resources.getResourceName(resId)
                )
            ).h0(text)
        } catch (e: UiObjectNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Each scroll helper builds a UiScrollable from a selector set with U(true) and passes q0 a
     * target selector. There is no wait or catch, so any exception reaches the caller.
     */
    fun scrollToElementWithStringId(resId: Int) {
        UiScrollable(UiSelector().U(true))
                .q0(UiSelector().S(context.resources.getString(resId)))
    }

    fun scrollToElementWithSubtext(text: String) {
        UiScrollable(UiSelector().U(true))
                .q0(UiSelector().W(text));
    }

    fun scrollToElementWithText(text: String) {
        UiScrollable(UiSelector().U(true))
                .q0(UiSelector().X(text))
    }

    /**
     * Passes S the full resource name from getResourceName instead of the string resource's value.
     */
    fun scrollToElementWithId(resId: Int) {
        UiScrollable(UiSelector().U(true))
                .q0(UiSelector().S(context
                        .resources
                        .getResourceName(resId)))
    }

    fun scrollToElementWithClassName(className: String) {
        UiScrollable(UiSelector().U(true))
                .q0(UiSelector().f(className))
    }

    /**
     * Has no try/catch, so a failed lookup propagates to the caller, for example
     * AndroidSystemUtils.enableLocationServices.
     */
    fun isSwitchChecked(): Boolean {
        return device.findObject(UiSelector()
                .f(Switch::class.java.name)
                .I(0))
                .z()
    }

    fun pressBack() {
        device.T()
    }

    fun pressKeyCode(keyEvent: Int) {
        device.f0(keyEvent)
    }

    /**
     * Returns whether hasObject held before timeout.millis elapsed.
     */
    fun waitUntilElementWithTextExists(text: String, timeout: Timeout = Timeout.Default): Boolean {
        return device.wait(
                Until.hasObject(By.text(text)), timeout.millis)
    }

    fun waitUntilElementWithSubtextExists(
            text: String, timeout: Timeout = Timeout.Default
    ): Boolean {
        return device.wait(
                Until.hasObject(By.textContains(text)), timeout.millis)
    }

    /**
     * Takes the selector from the string resource's value, while waitUntilElementWithIdExists
     * takes it from getResourceName.
     */
    fun waitUntilElementWithStringIdExists(
            resId: Int, timeout: Timeout = Timeout.Default
    ): Boolean {
        return device.wait(Until.hasObject(
                By.res(context.resources.getString(resId))
        ), timeout.millis)

    }

    fun waitUntilElementWithIdExists(
            resId: Int, timeout: Timeout = Timeout.Default
    ): Boolean {
        return device.wait(Until.hasObject(
                By.res(context.resources.getResourceName(resId))
        ), timeout.millis)
    }

    fun waitUntilElementWithPkgAndIdExists(
            appId: String, resId: String, timeout: Timeout = Timeout.Default
    ): Boolean {
        return device.wait(Until.hasObject(
                By.res(appId, resId)
        ), timeout.millis)
    }

    /**
     * By.pkg matches any element from package appId, so this returns true as soon as anything from
     * that package is on screen.
     */
    fun waitUntilElementWithPkgExists(
            appId: String, timeout: Timeout = Timeout.Default
    ): Boolean {
        return device.wait(Until.hasObject(
            By.pkg(appId)
        ), timeout.millis)

    }

    fun waitUntilElementWithClassNameExists(
            className: String, timeout: Timeout = Timeout.Default
    ): Boolean {
        return device.wait(Until.hasObject(By.clazz(className)),
                timeout.millis)
    }

    /**
     * Until.gone is satisfied once no element matches, including when none was on screen at the
     * start.
     */
    fun waitUntilElementWithTextIsGone(text: String, timeout: Timeout = Timeout.Default): Boolean {
        return device.wait(Until.gone(
                By.text(text)), timeout.millis)

    }

    fun waitUntilElementWithSubtextIsGone(
            text: String,
            timeout: Timeout = Timeout.Default
    ): Boolean {
        return device.wait(Until.gone(
                By.textContains(text)), timeout.millis)

    }

    fun waitUntilElementWithStringIdIsGone(
            resId: Int, timeout: Timeout = Timeout.Default
    ): Boolean {
        return device.wait(
                Until.gone(By.res(context.resources.getString(resId)))
                , timeout.millis)

    }

    fun waitUntilElementWithIdIsGone(
            resId: Int, timeout: Timeout = Timeout.Default
    ): Boolean {
        return device.wait(Until.gone(
                By.res(context.resources.getResourceName(resId))
        ), timeout.millis)

    }

    fun waitUntilElementWithClassNameIsGone(
            className: String, timeout: Timeout = Timeout.Default
    ): Boolean {
        return device.wait(Until.gone(By.clazz(className)),
                timeout.millis)
    }
}
