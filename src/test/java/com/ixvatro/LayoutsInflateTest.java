/*
 * A single test lists the binding classes found in the test class path and runs each one in its
 * own fresh activity. It inflates the binding through its static inflate method and collects any
 * failure instead of stopping at the first. All failures are then reported in one assertion
 * message. A lower bound on the number of bindings found keeps an empty scan from passing.
 */
package com.ixvatro;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout through its view binding class, each in its own activity under the app
 * theme. The app's own fragments (start destinations of the navigation hosts) need the Hilt
 * activity they live in, so plain fragments stand in for them here; the library fragments the
 * layouts name are real.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // The URL is turned into a File, so the binding classes must sit in a plain directory; a jar
    // entry cannot be listed this way.
    File dir = new File(getClass().getClassLoader().getResource("com/ixvatro/databinding").toURI());
    List<Class<?>> bindings = new ArrayList<>();
    String[] files = dir.list();
    // File.list gives no order, so sorting fixes the order in which bindings run and failures are
    // listed.
    Arrays.sort(files);
    for (String file : files) {
      // Only top-level binding classes match; nested classes such as FooBinding$1.class do not end
      // in Binding.class.
      if (file.endsWith("Binding.class")) {
        bindings.add(Class.forName("com.ixvatro.databinding." + file.replace(".class", "")));
      }
    }
    List<String> failures = new ArrayList<>();
    for (Class<?> binding : bindings) {
      ActivityController<AppCompatActivity> controller =
          Robolectric.buildActivity(AppCompatActivity.class);
      // Set before create, so every view inflated afterwards resolves the app's theme attributes.
      controller.get().setTheme(R.style.JalsaniaTheme);
      controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
        @NonNull
        @Override
        public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
          // Any class name in the app's own ixvatro. packages becomes a plain Fragment; all other
          // names go to the default factory.
          return className.startsWith("ixvatro.")
              ? new Fragment() : super.instantiate(classLoader, className);
        }
      });
      // A new activity per binding keeps fragments added by one layout out of the next.
      AppCompatActivity activity = controller.create().get();
      LayoutInflater inflater = activity.getLayoutInflater();
      try {
        ViewBinding b;
        try {
          b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException mergeLayout) {
          b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
              .invoke(null, inflater, new FrameLayout(activity));
        }
        if (b.getRoot() == null) failures.add(binding.getSimpleName() + ": no root");
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        while (cause.getCause() != null) cause = cause.getCause();
        failures.add(binding.getSimpleName() + ": " + cause);
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
    // Checked after the failure list, so a broken layout is reported even when the count is also
    // short.
    assertTrue("bindings found: " + bindings.size(), bindings.size() >= 186);
  }
}
