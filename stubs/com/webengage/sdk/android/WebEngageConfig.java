// Stand-in for the WebEngage Android SDK's WebEngageConfig (no registry serves the SDK).
// A plain holder of the settings the app passes.
package com.webengage.sdk.android;

import com.webengage.sdk.android.actions.database.ReportingStrategy;

/**
 * The settings are held, but only the key is ever read, for engage's log line. Debug mode, push
 * icons and colour, and the location and reporting strategies have no effect here, unlike in the
 * WebEngage SDK, which applies them.
 */
public class WebEngageConfig {
    private final LocationTrackingStrategy locationTrackingStrategy;
    private final boolean debugMode;
    private final String webEngageKey;
    private final ReportingStrategy eventReportingStrategy;
    private final int pushLargeIcon;
    private final int pushSmallIcon;
    private final int pushAccentColor;

    private WebEngageConfig(Builder b) {
        locationTrackingStrategy = b.locationTrackingStrategy;
        debugMode = b.debugMode;
        webEngageKey = b.webEngageKey;
        eventReportingStrategy = b.eventReportingStrategy;
        pushLargeIcon = b.pushLargeIcon;
        pushSmallIcon = b.pushSmallIcon;
        pushAccentColor = b.pushAccentColor;
    }

    String getWebEngageKey() {
        return webEngageKey;
    }

    public static class Builder {
        private LocationTrackingStrategy locationTrackingStrategy;
        private boolean debugMode;
        private String webEngageKey;
        private ReportingStrategy eventReportingStrategy;
        private int pushLargeIcon;
        private int pushSmallIcon;
        private int pushAccentColor;

        public Builder() {
        }

        public Builder setLocationTrackingStrategy(LocationTrackingStrategy strategy) {
            this.locationTrackingStrategy = strategy;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setWebEngageKey(String key) {
            this.webEngageKey = key;
            return this;
        }

        public Builder setEventReportingStrategy(ReportingStrategy strategy) {
            this.eventReportingStrategy = strategy;
            return this;
        }

        public Builder setPushLargeIcon(int resId) {
            this.pushLargeIcon = resId;
            return this;
        }

        public Builder setPushSmallIcon(int resId) {
            this.pushSmallIcon = resId;
            return this;
        }

        public Builder setPushAccentColor(int color) {
            this.pushAccentColor = color;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
