/*
 * Checks what W1Activity keeps in the "GenralGB" preferences after start, with the stub database
 * read from database.json in the folder named by the firebase.data property, stubs/firebase when
 * the property is unset. It also checks that its gotone button opens W2Activity. The second test
 * points the property at a temporary folder whose file lacks the node W1Activity reads, so the
 * stored values must stay as they were.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class W1ActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Opens the same named preferences file from the application, so the test sees what W1Activity
     * wrote.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GenralGB", Context.MODE_PRIVATE);
    }

    @Test
    public void startStoresTheAdSettingsOfNodeGb1406() {
        // The assertions follow setup directly, so the stub's posted answer must already have run
        // and been stored by the time setup returns.
        Robolectric.buildActivity(W1Activity.class).setup();

        assertEquals("ca-app-pub-0000000000000000/1111111111", prefs().getString("GB1", null));
        assertEquals("ca-app-pub-0000000000000000/2222222222", prefs().getString("GB2", null));
        assertEquals("000000000000000_1111111111111111", prefs().getString("GB3", null));
        assertEquals("com.example.promoted", prefs().getString("GB4", null));
    }

    @Test
    public void aMissingNodeLeavesTheStoredSettings() throws Exception {
        // The file parses but has only an "other" key, so the stub's snapshot holds no node and
        // getValue gives null.
        Files.writeString(new File(folder.getRoot(), "database.json").toPath(), "{\"other\": {}}");
        String data = System.setProperty("firebase.data", folder.getRoot().getPath());
        try {
            // commit writes synchronously, so "kept" is in place before W1Activity starts, and it
            // must survive a read that finds nothing.
            prefs().edit().putString("GB1", "kept").commit();
            Robolectric.buildActivity(W1Activity.class).setup();
            assertEquals("kept", prefs().getString("GB1", null));
        } finally {
            System.setProperty("firebase.data", data);
        }
    }

    @Test
    public void getStartedOpensW2() {
        W1Activity activity = Robolectric.buildActivity(W1Activity.class).setup().get();
        activity.findViewById(R.id.gotone).performClick();
        assertEquals(W2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
