/* Stands in for RongCloud IMKit's feature settings (io.rong.imkit.config.FeatureConfig). */
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;

public class FeatureConfig {
    public boolean soundInForeground = true;
    public boolean vibrateInForeground = true;
    private boolean reference = true;
    private GlideKitImageEngine kitImageEngine = new GlideKitImageEngine();

    public void enableReference(boolean enable) {
        reference = enable;
    }

    public void setKitImageEngine(GlideKitImageEngine engine) {
        kitImageEngine = engine;
    }

    public GlideKitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }
}
