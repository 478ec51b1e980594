/*
 * Registers the process-wide BackgroundDetectManager singleton through androidx App Startup. It
 * needs no other initializers to run first, and it hands that same singleton back as the
 * component.
 */
package com.valvatec.utils;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import androidx.startup.Initializer;

@Keep
public class BackgroundDetectInitializer implements Initializer<BackgroundDetectManager> {
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public BackgroundDetectManager create(@NonNull Context context) {
        try {
            // The cast assumes the context given here is the Application. Any failure is printed,
            // and the singleton is still returned without being registered.
            BackgroundDetectManager.getInstance().register((Application) context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BackgroundDetectManager.getInstance();
    }
}
