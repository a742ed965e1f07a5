/*
 * Robolectric tests that load the app's packaged resources and check the manifest's label, icon
 * and theme, a bundled Play services message, the translucent theme's window flags and the ad view
 * styleable. Each test reads from the shared Application and needs no order of calls.
 */
package com.jalronia.fusionHeroes;

import static org.junit.Assert.*;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit builds a new test instance per method, so every test reads the Application that
     * Robolectric set up for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsFromManifest() {
        var info = app.getApplicationInfo();
        assertEquals("Fusion Heroes", app.getString(R.string.app_name));
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.style.UnityThemeSelector},
            new int[] {info.labelRes, info.icon, info.theme});
    }

    @Test
    public void playServicesMessage() {
        assertEquals("Google Play services has an unknown issue.",
            app.getString(R.string.common_google_play_services_unknown_issue));
    }

    @Test
    public void translucentTheme() {
        // Styled attributes are resolved against this theme, so it must be set before the lookup
        // below.
        app.setTheme(R.style.UnityThemeSelector_Translucent);
        var a = app.obtainStyledAttributes(new int[] {
            android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        // A default of false makes a missing attribute fail the check.
        assertTrue(a.getBoolean(0, false) && a.getBoolean(1, false));
    }

    @Test
    public void adAttributes() {
        // The attribute ID is found by name at runtime, and getIdentifier gives 0 if no such
        // attribute exists.
        int adUnitId = app.getResources().getIdentifier("adUnitId", "attr", app.getPackageName());
        var a = app.obtainStyledAttributes(
            Robolectric.buildAttributeSet().addAttribute(adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
