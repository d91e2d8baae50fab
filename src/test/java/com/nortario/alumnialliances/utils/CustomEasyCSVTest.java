/*
 * Writes a small CSV through CustomEasyCSV from a Robolectric activity and reads the file back
 * from disk. createCsvFile gets a header list, the data rows and a callback, and the test's two
 * fields record which callback ran. The asserts come right after the call returns, so they expect
 * the callback to have run by then.
 */
package com.nortario.alumnialliances.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import net.ozaydin.serkan.easy_csv.FileCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/** The analytics screens export leads and views as CSV lines joined by commas, ending in "\n". */
@RunWith(RobolectricTestRunner.class)
public class CustomEasyCSVTest {

    /**
     * Both start null: written is set on success and failure holds the error text, so a callback
     * that never runs fails assertNotNull(written).
     */
    private File written;
    private String failure;

    @Test
    public void writesHeaderAndRowsToTheFile() throws Exception {
        // Storage permissions are granted first because Robolectric grants none by itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The header and each row already end in "\n", so the expected file content below is just
        // their concatenation in order, header first.
        new CustomEasyCSV(activity).createCsvFile("ViewedUsers",
                Collections.singletonList("First Name,Last Name,Email Address\n"),
                Arrays.asList("Ann,Lee,ann@example.com\n", "Bob,Kim,bob@example.com\n"), 1,
                new FileCallback() {
                    @Override
                    public void onSuccess(File file) {
                        written = file;
                    }

                    @Override
                    public void onFail(String err) {
                        failure = err;
                    }
                });

        assertNull(failure);
        assertNotNull(written);
        // The file name is the first argument with ".csv" added.
        assertEquals("ViewedUsers.csv", written.getName());
        assertEquals("First Name,Last Name,Email Address\nAnn,Lee,ann@example.com\nBob,Kim,bob@example.com\n",
                new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8));
    }
}
