package com.example.zqyears_java;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the stand-in servers on loopback, started once per JVM, and waiting for work done off the main thread. */
public final class StandIns {
    private StandIns() {
    }

    /** Starts the stand-ins and points the server setting at them, once; call before the app first reads Constant. */
    public static synchronized String start() {
        String base = System.getProperty("zq.server");
        if (base == null) {
            try {
                base = StandInServer.all().start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("zq.server", base);
        }
        return base;
    }

    /** Runs the main looper until the condition holds, for at most 15 seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
