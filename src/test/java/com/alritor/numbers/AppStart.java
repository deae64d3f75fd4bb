/*
 * Starts the app from its launch intent, as a launcher would, and prints the application class,
 * the launcher class and the menu texts, plus the notice texts when they are shown. It asserts
 * nothing and fails only if a step throws.
 */
package com.alritor.numbers;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher would and prints what the main screen shows:
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Creates the provider that initializes ProcessLifecycleOwner before any activity starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // asSubclass throws if the launcher activity is not a MainActivity; setup runs create,
        // start and resume.
        MainActivity main = (MainActivity) Robolectric.buildActivity(launcher.asSubclass(MainActivity.class), launch).setup().get();
        System.out.println("Application: " + app.getClass().getName() + ", launcher: " + launcher.getName());
        int[] menu = {R.id.tv_Numbers, R.id.tv_Quick, R.id.tv_Logic, R.id.tv_Math, R.id.tv_Stat, R.id.tv_Trans, R.id.tv_env, R.id.tv_Settings, R.id.tv_Result};
        for (int id : menu) {
            System.out.println("menu: " + ((TextView) main.findViewById(id)).getText());
        }
        // The notice texts are printed only while the polycy view is visible.
        if (main.findViewById(R.id.polycy).getVisibility() == View.VISIBLE) {
            for (int id : new int[]{R.id.titleNotice, R.id.tv_6, R.id.agree}) {
                System.out.println("notice: " + ((TextView) main.findViewById(id)).getText());
            }
        }
    }
}
