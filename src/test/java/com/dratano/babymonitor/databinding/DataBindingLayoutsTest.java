/*
 * Checks, under Robolectric, that every layout the generated data-binding mapper knows inflates
 * into a binding whose view fields are all filled. It walks R.layout by reflection and keeps the
 * layouts whose "layout/<name>_0" tag the mapper resolves to the same id. It inflates each of
 * those through a set-up AppCompat activity, then reflects over the binding's class chain looking
 * for null view fields. Problems are collected rather than thrown, so one run reports every broken
 * layout at once.
 */
package com.dratano.babymonitor.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratano.babymonitor.DataBinderMapperImpl;
import com.dratano.babymonitor.R;

import com.dratano.babymonitor.StartTest;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every data-binding layout inflates through DataBindingUtil and its binding finds each view it
 * holds: the fields of the base binding class and the Impl's mboundView fields are all non-null.
 */
@RunWith(StartTest.Host.class)
public class DataBindingLayoutsTest {

    /** The application starts Koin, which outlives it: each test stops it. */
    @After
    public void stopKoin() {
        GlobalContext.stop();
    }

    @Test
    public void everyDataBindingLayoutBindsAllItsViews() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so views inflated through this activity's
        // context resolve the app's theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        List<String> faults = new ArrayList<>();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            // Each public static field of R.layout holds one layout id, and getInt(null) reads
            // that static value.
            int layoutId = layout.getInt(null);
            // A layout counts only when its tag key maps back to its own id. A plain layout yields
            // a different id, so it is neither inflated nor counted.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != layoutId) {
                continue;
            }
            layouts++;
            try {
                // The FrameLayout only supplies layout params; with attachToParent false the
                // inflated root is not added to it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), false);
                if (binding == null) {
                    faults.add(layout.getName() + ": no binding");
                    continue;
                }
                // Walks from the runtime Impl class up to, but not including, ViewDataBinding, so
                // the fields of both the Impl and the base binding class are checked.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    boolean impl = c == binding.getClass();
                    for (Field f : c.getDeclaredFields()) {
                        int m = f.getModifiers();
                        boolean view = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                        // Only final, non-static fields typed as View or as a nested binding
                        // count. In the Impl class, only those whose names start with mboundView
                        // count.
                        if (!view || Modifier.isStatic(m) || !Modifier.isFinal(m) || (impl && !f.getName().startsWith("mboundView"))) {
                            continue;
                        }
                        // setAccessible lets reflection read fields that are not public.
                        f.setAccessible(true);
                        if (f.get(binding) == null) {
                            faults.add(layout.getName() + ": " + c.getSimpleName() + "." + f.getName() + " not found");
                        }
                    }
                }
            } catch (Throwable t) {
                // The chain is followed to its innermost cause, so a wrapped inflation failure
                // still shows where it began.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                faults.add(layout.getName() + ": " + t + (cause != t ? " caused by " + cause : ""));
            }
        }
        // Matching the count found in R against the mapper's own lookup size catches any mapper
        // layout the R scan passed over.
        assertEquals("data-binding layouts in R", DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(), layouts);
        assertEquals(String.join("\n", faults), 0, faults.size());
    }
}
