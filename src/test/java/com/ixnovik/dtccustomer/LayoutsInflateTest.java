/*
 * The test starts one themed activity through Robolectric and lists the binding class files in
 * directories on the class path. It loads each one and keeps only real view or data binding
 * classes. Each kept class gets its static inflate(LayoutInflater, ViewGroup, boolean) called by
 * reflection, and its public instance fields are then walked recursively. Errors are collected
 * rather than thrown, so a single run reports every broken layout, and the test fails if nothing
 * was checked or anything failed.
 */
package com.ixnovik.dtccustomer;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Inflates the layout of every binding class of the three modules through the binding's own
 * inflate (data bindings go through DataBindingUtil and the app's mapper) and checks that every
 * field of the binding, and of the bindings it includes, is set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {
    private static final String[] PACKAGES = {
            "com.ixnovik.dtccustomer.databinding",
            "com.ixnovik.chat.databinding",
            "com.dalrivel.sendbirdhelper.databinding"};

    @Test
    public void everyLayoutInflatesWithEveryBindingFieldSet() throws Exception {
        // DataBindingUtil loads the mapper chain by this name; it compiles once every Impl it maps does
        Class.forName("androidx.databinding.DataBinderMapperImpl");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so the inflated layouts can resolve
        // the app's theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : bindingClassNames()) {
            Class<?> cls = Class.forName(name);
            // Classes whose names end in Binding but implement neither binding type are skipped
            // and are not counted as checked.
            if (!ViewDataBinding.class.isAssignableFrom(cls) && !ViewBinding.class.isAssignableFrom(cls)) {
                continue;
            }
            // its navigation host starts CoverHomeFragment, which runs only inside BookingProcessActivity
            if (cls.getSimpleName().equals("ActivityFrontCoverPageBinding")) {
                continue;
            }
            // Counts only the classes actually attempted, so the final assertion can tell an empty
            // scan apart from a clean run.
            checked++;
            try {
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // With attachToRoot false, the throwaway parent only supplies layout params and
                // the inflated view is not added to it.
                Object binding = inflate.invoke(null, inflater, new FrameLayout(activity), false);
                if (binding instanceof ViewDataBinding) {
                    ((ViewDataBinding) binding).executePendingBindings();
                }
                checkFields(cls.getSimpleName(), binding, failures);
            } catch (Throwable t) {
                // Reflection wraps errors from inflate in InvocationTargetException, and the error
                // may carry further causes, so the loop walks to the innermost cause and reports
                // that.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // With no classes found, failures would be empty and the test would pass without checking
        // anything.
        assertTrue("no binding classes found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static void checkFields(String where, Object binding, List<String> failures) throws Exception {
        View root = binding instanceof ViewBinding ? ((ViewBinding) binding).getRoot()
                : ((ViewDataBinding) binding).getRoot();
        if (root == null) {
            failures.add(where + ": no root");
        }
        // getFields returns only public fields, including inherited ones. The static fields it may
        // also return are skipped because they do not belong to this inflated instance.
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Object value = f.get(binding);
            if (value == null) {
                failures.add(where + "." + f.getName() + " is null");
            } else if (value instanceof ViewDataBinding || value instanceof ViewBinding) {
                // Nested binding fields are checked too, with the path extended, so a failure
                // reads like "SomeBinding.toolbar.title is null".
                checkFields(where + "." + f.getName(), value, failures);
            }
        }
    }

    /** The binding classes on the class path: every *Binding class of the three packages. */
    private static TreeSet<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        for (String pkg : PACKAGES) {
            java.util.Enumeration<URL> dirs = LayoutsInflateTest.class.getClassLoader()
                    .getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // Only file URLs are listed as directories, so a package that exists only inside a
                // jar adds no names.
                if (!"file".equals(url.getProtocol())) {
                    continue;
                }
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    String n = file.getName();
                    // The "$" test drops nested classes. The TreeSet keeps the order stable and
                    // merges a name found in more than one directory.
                    if (n.endsWith("Binding.class") && !n.contains("$")) {
                        names.add(pkg + "." + n.substring(0, n.length() - ".class".length()));
                    }
                }
            }
        }
        return names;
    }
}
