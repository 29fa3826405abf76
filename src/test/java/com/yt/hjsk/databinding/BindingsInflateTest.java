package com.yt.hjsk.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.yt.hjsk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Inflates every layout through its binding class, so a missing layout, view, id, view class or
 * resource fails here. All failures are listed at once.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The package is in both the main and the test class folders: list the bindings of each.
        Set<String> files = new TreeSet<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources("com/yt/hjsk/databinding"))) {
            String[] names = new File(url.toURI()).list((d, n) -> n.endsWith("Binding.class"));
            if (names != null) files.addAll(Arrays.asList(names));
        }
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // 161 first-commit bindings and the 4 written for Plan A; the build leaves out any that don't compile.
        if (files.size() < 165) failures.add("only " + files.size() + " of 165 binding classes built");
        for (String file : files) {
            String name = file.substring(0, file.length() - ".class".length());
            try {
                Class.forName("com.yt.hjsk.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                Throwable c = e;
                while (c.getCause() != null && c.getCause() != c) c = c.getCause();
                failures.add(name + ": " + c);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
