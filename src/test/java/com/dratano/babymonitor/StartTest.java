package com.dratano.babymonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start of the program as a phone gives it: Robolectric, the host here, creates the application
 * the manifest names, and this class does what the launcher does, starting the activity the
 * manifest marks MAIN/LAUNCHER, then lets the main thread run (splash, animations).
 * <p>
 * As a program (README, "Start") it first brings up the backend stand-in on this machine and points
 * the app at it, then prints what the screen shows, on the splash and after it: the visible texts
 * (and progress bars), and a PNG of the window in target/start where Robolectric's native graphics
 * draw it. As a test it checks that every Koin definition resolves and that a new user, with no
 * stored account, reaches the welcome screen.
 */
@RunWith(StartTest.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Robolectric, plus the steps of Android's start it leaves out by default: the content
     * providers the manifest declares (androidx.startup's initializers) are created before
     * Application.onCreate, the device's key store is there (HostKeyStore), and so is the device's
     * ANDROID_ID.
     */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            HostKeyStore.install();
            // A new process: no Koin left started, and the database singleton opens this test's files.
            ClassLoader loader = sandbox.getRobolectricClassLoader();
            loader.loadClass("org.koin.core.context.GlobalContext").getMethod("stop").invoke(null);
            Field database = loader.loadClass("com.dratano.babymonitor.local.DorelDataBase").getDeclaredField("instance");
            database.setAccessible(true);
            database.set(null, null);
            // Nor JobIntentService enqueuers bound to an earlier test's JobScheduler, nor FileProvider roots in its folders.
            for (String[] cache : new String[][] {{"androidx.core.app.JobIntentService", "sClassWorkEnqueuer"},
                    {"androidx.core.content.FileProvider", "sCache"}}) {
                Field map = loader.loadClass(cache[0]).getDeclaredField(cache[1]);
                map.setAccessible(true);
                ((java.util.Map<?, ?>) map.get(null)).clear();
            }
            super.beforeTest(sandbox, method, bootstrappedMethod);
            Object application = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null);
            Object resolver = application.getClass().getMethod("getContentResolver").invoke(application);
            loader.loadClass("android.provider.Settings$Secure")
                .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String.class, String.class)
                .invoke(null, resolver, "android_id", "9774d56d682e549c");
            // ImageLoader, a process-wide object, logs through the Logger of this test's application.
            Field lazy = loader.loadClass("com.dratano.babymonitor.utils.media.ImageLoader").getDeclaredField("loggerLazy");
            lazy.setAccessible(true);
            Object logger = lazy.get(null);
            Field value = logger.getClass().getDeclaredField("_value");
            value.setAccessible(true);
            Object koin = loader.loadClass("org.koin.core.context.GlobalContext").getMethod("get").invoke(null);
            koin = koin.getClass().getMethod("getKoin").invoke(koin);
            value.set(logger, koin.getClass().getMethod("get", loader.loadClass("kotlin.reflect.KClass"), loader.loadClass("org.koin.core.qualifier.Qualifier"), loader.loadClass("kotlin.jvm.functions.Function0"))
                .invoke(koin, loader.loadClass("kotlin.jvm.internal.Reflection").getMethod("getOrCreateKotlinClass", Class.class).invoke(null, loader.loadClass("com.dratano.babymonitor.logger.Logger")), null, null));
        }
    }

    public static void main(String[] args) throws Exception {
        // The backend stand-in (stubs/com/dratano/babymonitor/server), named here by reflection only.
        Class<?> backend = Class.forName("com.dratano.babymonitor.server.BackendServer");
        int status;
        try (AutoCloseable server = (AutoCloseable) backend.getMethod("start").invoke(null)) {
            String url = (String) backend.getMethod("url").invoke(server);
            System.setProperty("babymonitor.server", url);
            System.out.println("backend stand-in: " + url);
            Result result = new JUnitCore().run(StartTest.class);
            for (Failure failure : result.getFailures()) {
                System.out.println("FAILED " + failure.getTestHeader() + ": " + failure.getTrace());
            }
            status = result.wasSuccessful() ? 0 : 1;
        }
        System.exit(status);
    }

    // Each test's application starts Koin, which lives as long as the sandbox does: what a test
    // class before this one left started is stopped first, and each test stops its own.
    @BeforeClass
    public static void stopKoinLeftOver() {
        GlobalContext.stop();
    }

    @After
    public void stopKoin() {
        GlobalContext.stop();
    }

    @Test
    public void everyKoinDefinitionResolves() {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals("the application the manifest names", application.getApplicationInfo().className, application.getClass().getName());
        Scope root = GlobalContext.get().getKoin().getRootScope();
        List<String> faults = new ArrayList<>();
        int definitions = 0;
        for (BeanDefinition<?> definition : root.getBeanRegistry().getAllDefinitions()) {
            definitions++;
            try {
                assertNotNull(definition.toString(), root.get(definition.getPrimaryType(), definition.getQualifier(), null));
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                faults.add(definition + ": " + t + (cause != t ? " caused by " + cause : ""));
            }
        }
        System.out.println("Koin definitions resolved: " + (definitions - faults.size()) + " of " + definitions);
        assertTrue("no Koin definitions", definitions > 0);
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    @Test
    public void launcherShowsSplashThenWelcome() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("launcher: " + launcher.getName());

        // The splash is taken once the launcher has resumed, before its window is shown (showing it
        // runs the first frames).
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch);
        Activity activity = controller.create().start().postCreate(null).resume().get();
        View window = activity.getWindow().getDecorView();
        print("splash", window);
        controller.visible();

        // The splash fades out after the auto-login check; idles ten seconds of the main thread's
        // clock, giving the background threads real time to post their results, and draws a frame
        // every tenth of a second, which runs the views' animations (the welcome fade-in).
        Canvas frames = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame(window, frames);
            Thread.sleep(10);
        }
        List<String> texts = print("after the splash", window);
        Intent next = shadowOf(application).getNextStartedActivity();
        assertNull("the launcher left for " + next, next);
        for (int id : new int[] {R.string.alert_create_account_button_title, R.string.alert_log_in_button_title}) {
            String text = application.getString(id);
            assertTrue("\"" + text + "\" not on screen: " + texts, texts.contains(text));
        }
    }

    /** Prints the visible texts and progress bars of the window, and draws it to target/start/*.png. */
    private static List<String> print(String moment, View window) {
        List<String> texts = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        collect(window, 1f, texts, lines);
        System.out.println("--- screen (" + moment + ") ---");
        for (String line : lines) {
            System.out.println("  " + line);
        }
        try {
            if (window.getWidth() == 0) {
                DisplayMetrics display = window.getResources().getDisplayMetrics();
                window.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
                window.layout(0, 0, display.widthPixels, display.heightPixels);
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
            drawFrame(window, new Canvas(bitmap));
            File file = new File("target/start/" + moment.replace(' ', '-') + ".png");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (picture: " + file.getPath() + ")");
        } catch (Throwable t) {
            System.out.println("  (no picture: " + t + ")");
        }
        return texts;
    }

    /**
     * Draws the window as the phone draws a frame, at the main thread's clock. Robolectric's window
     * draws no frames of its own, so its drawing time stays 0 and an animation would stay at its
     * first step.
     */
    private static void drawFrame(View window, Canvas canvas) throws ReflectiveOperationException {
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object info = attachInfo.get(window);
        if (info != null) {
            Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            drawingTime.setLong(info, SystemClock.uptimeMillis());
        }
        window.draw(canvas);
    }

    private static void collect(View view, float alpha, List<String> texts, List<String> lines) {
        alpha *= view.getAlpha();
        if (view.getVisibility() != View.VISIBLE || alpha <= 0f) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
                lines.add(name(view) + ": \"" + text.replace('\n', ' ') + "\"");
            }
        } else if (view instanceof ProgressBar) {
            lines.add(name(view) + ": (progress bar)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), alpha, texts, lines);
            }
        }
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }
}
