package com.example.zqyears_java;

import android.os.Looper;
import android.view.View;

import com.example.zqyears_java.utils.DeviceIdUtil;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the stand-in servers on loopback, started once per JVM, waiting for work done off the main thread, taps, Glide. */
public final class StandIns {
    private StandIns() {
    }

    /**
     * Robolectric, with the stand-in servers' classes left to the JVM's own class loader: each
     * Robolectric sandbox has class loaders of its own, and this way all of them see the one server.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("standin.").build();
        }
    }

    /** Starts the stand-ins and points the server setting at them, once; call before the app first reads Constant. */
    public static String start() {
        server();
        return System.getProperty("zq.server");
    }

    /** The running stand-in server, started on first use. */
    public static StandInServer server() {
        synchronized (System.class) {
            StandInServer server = (StandInServer) System.getProperties().get("zq.standin");
            if (server == null) {
                server = StandInServer.all();
                try {
                    System.setProperty("zq.server", server.start(0));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                System.getProperties().put("zq.standin", server);
            }
            return server;
        }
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

    /**
     * Makes the next DeviceIdUtil.isFastClick() return false: its last tap is a static that outlives
     * the test while Robolectric's clock restarts, so a tap may otherwise count as a quick repeat.
     */
    public static void allowTap() {
        DeviceIdUtil.isFastClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(501));
    }

    /** The model of the Glide request on the view (Glide keeps its request in a view tag). */
    public static Object glideModel(View view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) throw new AssertionError("no Glide request on the view");
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
