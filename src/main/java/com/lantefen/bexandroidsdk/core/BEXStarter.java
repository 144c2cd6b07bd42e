/*
 * Public entry points for starting four flows: OTP payment, payment, consumer submission and
 * consumer resubmission. Each method only forwards the context, environment, token and listener to
 * the matching StarterHandler method, so any checks or screen launching happen there. @Keep keeps
 * the class when code is shrunk.
 */
package com.lantefen.bexandroidsdk.core;

import android.content.Context;

import androidx.annotation.Keep;

import app.starter.StarterHandler;

import com.lantefen.bexandroidsdk.en.Environment;

@Keep
public class BEXStarter {

    public static void startSDKForOtpPayment(Context context, Environment environment, String token, BEXOtpPaymentListener bexOtpPaymentListener) {
        StarterHandler.startOtpPayment(context, environment, token, bexOtpPaymentListener);
    }

    public static void startSDKForPayment(Context context, Environment environment, String token, BEXPaymentListener bexPaymentListener) {
        StarterHandler.startPayment(context, environment, token, bexPaymentListener);
    }

    public static void startSDKForReSubmitConsumer(Context context, Environment environment, String token, BEXSubmitConsumerListener bexSubmitConsumerListener) {
        StarterHandler.startResubmitConsumer(context, environment, token, bexSubmitConsumerListener);
    }

    public static void startSDKForSubmitConsumer(Context context, Environment environment, String token, BEXSubmitConsumerListener bexSubmitConsumerListener) {
        StarterHandler.startSubmitConsumer(context, environment, token, bexSubmitConsumerListener);

    }
}
