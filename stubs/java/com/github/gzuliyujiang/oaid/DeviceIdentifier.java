// Stand-in for com.github.gzuliyujiang.oaid.DeviceIdentifier (the Android_CN_OAID library, which no
// reachable registry serves). Only the calls this app makes: register(Application) and getOAID(Context).
// The real library asks the phone maker's OAID service; none exists here, so getOAID answers ""
// ("no OAID available"), as the real library does on a device without such a service.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    public static void register(Application app) {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
