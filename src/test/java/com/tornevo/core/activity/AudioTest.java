/*
 * Checks the audio class screen end to end against the test backend: the list request, the row it
 * draws, and the play button's hand-off to StreamingActivity. The test encrypts the link itself,
 * so it knows the plain URL the screen must recover from the served data.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /** The audio tile is not among the eight home tiles, so the test starts its activity as the tile does. */
    @Test
    public void audioClassesListAndPlayTheirDecryptedLink() throws Exception {
        TestBackend.signIn();
        // The served download_link is the URL encrypted with AES in ECB mode with PKCS5 padding
        // and then Base64-encoded. The activity has to undo both steps for the play intent to
        // carry the plain URL checked below.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("tornevo-links-16".getBytes(StandardCharsets.UTF_8), "AES"));
        String link = Base64.getEncoder().encodeToString(cipher.doFinal("http://localhost/a1.mp3".getBytes(StandardCharsets.UTF_8)));
        backend.answer("get/audio_class", "{\"data\":[{\"title\":\"Polity in 10 minutes\",\"date_and_time\":\"2026-12-01\",\"download_link\":\"" + link + "\"}]}");
        AudioActivity activity = Robolectric.buildActivity(AudioActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.audio_list);
        waitFor(() -> list.getChildCount() == 1);
        // The first page is requested from offset zero.
        assertEquals("start=0", backend.last("/get/audio_class").query);
        assertEquals("Polity in 10 minutes", CourseDetailTest.text(list.getChildAt(0), R.id.title));

        list.getChildAt(0).findViewById(R.id.play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), play.getComponent().getClassName());
        // The url extra must be the decrypted link, not the Base64 text that was served.
        assertEquals("http://localhost/a1.mp3", play.getStringExtra("url"));
        assertEquals("Polity in 10 minutes", play.getStringExtra("title"));
    }
}
