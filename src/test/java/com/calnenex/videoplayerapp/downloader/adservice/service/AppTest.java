/*
 * Checks that the Application Robolectric builds from the manifest is App, and that starting it
 * connected AppOpenManager to it and made PreferenceStore usable.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.callbacks.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void theManifestsApplicationStartsPreferencesAndTheAppOpenManager() {
        Application application = RuntimeEnvironment.getApplication();

        assertTrue(application instanceof App);
        assertSame(application, AppOpenManager.instance.application);
        // commit writes synchronously, so hasStoredValue sees the key at once.
        PreferenceStore.instance.prefs.edit().putString("key_city", "pune").commit();
        assertTrue(PreferenceStore.instance.hasStoredValue("key_city"));
    }
}
