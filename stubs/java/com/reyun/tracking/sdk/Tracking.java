// Stand-in for com.reyun.tracking.sdk.Tracking (the Reyun tracking SDK, which no reachable registry
// serves). Only the four static calls this app makes; each one is written to the log under the tag
// "Tracking" instead of being sent to an analytics server.
package com.reyun.tracking.sdk;

import android.util.Log;

public final class Tracking {

    private static final String TAG = "Tracking";

    private Tracking() {
    }

    public static void setEvent(String eventName) {
        Log.i(TAG, "setEvent " + eventName);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.i(TAG, "setRegisterWithAccountID " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i(TAG, "setLoginSuccessBusiness " + accountId);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        Log.i(TAG, "setPayment " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount);
    }
}
