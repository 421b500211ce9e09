/*
 * Robolectric tests of the free classes flow. It runs from the home tile to YoutubeClassActivity's
 * exam list grouped by category, then to FreeCourseActivity's live and recorded tabs, then to the
 * topic and record screens, and finally to the player, the streaming screen or the PDF viewer. The
 * server sends links encrypted, and enc produces them the same way, so each assertion on a plain
 * link shows the app decrypted it. The helpers find, list and follow walk nested fragments, wait
 * for lists and step through started activities, and find is also used by ExamSpecialTest. Further
 * tests cover empty states, a view holder rebound to another row, and Vimeo links resolved through
 * a config request whose host is set by a system property.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.FreeClassLiveLiveAndUpcomingFragment;
import com.tornevo.core.fragment.YoutubeClassStudyFragment;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class FreeClassesTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    /** A link as the server sends it: AES with the app's link key, Base64. */
    static String enc(String link) throws Exception {
        // ECB mode with PKCS5 padding, so the same link always gives the same ciphertext and no IV
        // needs to travel with it.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key comes from the tornevo.link.key property when set, otherwise from the default
        // string; its UTF-8 bytes must be 16, 24 or 32 long, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                System.getProperty("tornevo.link.key", "tornevo-links-16").getBytes(StandardCharsets.UTF_8), "AES"));
        // Standard Base64, not URL-safe, so the result fits straight into the JSON replies.
        return Base64.getEncoder().encodeToString(cipher.doFinal(link.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Depth-first search. Each fragment is tested first, then its child fragments, before the next
     * sibling. Only a fragment with a view counts, so instances without one are passed over.
     * Returns null when nothing matches.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static RecyclerView list(Fragment fragment) throws Exception {
        // eBook_rcv is the list id these layouts share, so one lookup works for several screens;
        // the helper waits only for an adapter, not for items.
        RecyclerView list = fragment.getView().findViewById(R.id.eBook_rcv);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    static RecyclerView list(FragmentActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.eBook_rcv);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Takes the next started intent off the shadow's queue, checks it targets the expected class
     * and builds that activity from it, as the app's own navigation would. If nothing was started,
     * the intent is null and the call fails at once.
     */
    static <T extends FragmentActivity> T follow(FragmentActivity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void freeClassesTileGroupsExamsByCategoryBiggestFirstAndPlaysALiveClass() throws Exception {
        // Four exams in three categories: SSC has 9 and 2 videos, Bank 4 and UPSC 0. The
        // assertions below expect two sections, SSC then Bank, so UPSC with no videos is left out.
        // SSC's 11 videos put it ahead of Bank's 4, and within SSC, CGL with 9 comes before CHSL
        // with 2.
        backend.answer("get/examslist", "{\"data\":["
                + "{\"id\":\"1\",\"exam_name\":\"IBPS PO\",\"exam_category\":\"Bank\",\"totalvideos\":\"4\"},"
                + "{\"id\":\"2\",\"exam_name\":\"SSC CGL\",\"exam_category\":\"SSC\",\"totalvideos\":\"9\"},"
                + "{\"id\":\"3\",\"exam_name\":\"UPSC CSE\",\"exam_category\":\"UPSC\",\"totalvideos\":\"0\"},"
                + "{\"id\":\"4\",\"exam_name\":\"SSC CHSL\",\"exam_category\":\"SSC\",\"totalvideos\":\"2\"}]}")
                .answer("get/live_upcoming_free_course_classv2", "{\"data\":["
                + "{\"id\":\"31\",\"Title\":\"Maths live\",\"live_status\":\"1\",\"file_link\":\"" + enc("yt-31") + "\"},"
                + "{\"id\":\"32\",\"Title\":\"Reasoning\",\"live_status\":\"2\",\"date_and_time\":\"5 pm\",\"file_link\":\"" + enc("yt-32") + "\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.recyclegrid);
        // Position 1 of the home grid is the tile that leads to the exam list.
        tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lyt_parent).performClick();
        YoutubeClassActivity exams = follow(main, YoutubeClassActivity.class);
        RecyclerView sections = exams.findViewById(R.id.recycle_examlist);
        waitFor(() -> sections.getAdapter() != null);
        // The request carries the Authorization header value the signed-in test user is expected
        // to send.
        assertEquals("t-7", backend.last("/get/examslist").headers.get("Authorization").get(0));

        assertEquals(2, sections.getAdapter().getItemCount());
        View ssc = row(sections, 0);
        assertEquals("SSC", text(ssc, R.id.title));
        assertEquals("Bank", text(row(sections, 1), R.id.title));
        RecyclerView sscExams = ssc.findViewById(R.id.search_item_list);
        assertEquals(2, sscExams.getAdapter().getItemCount());
        View cgl = row(sscExams, 0);
        assertEquals("SSC CGL", text(cgl, R.id.item_label));
        cgl.performClick();

        // The SSC CGL row has id 2, so the live list below must ask for examid=2.
        FreeCourseActivity exam = follow(exams, FreeCourseActivity.class);
        assertEquals("SSC CGL", ((android.widget.TextView) exam.findViewById(R.id.youTubeTitle)).getText().toString());
        TabLayout tabs = exam.findViewById(R.id.youtube_tabs);
        assertEquals(2, tabs.getTabCount());
        RecyclerView live = list(find(exam.getSupportFragmentManager(), FreeClassLiveLiveAndUpcomingFragment.class));
        assertEquals("examid=2", backend.last("/get/live_upcoming_free_course_classv2").query);
        assertEquals(2, live.getAdapter().getItemCount());
        CourseDetailTest.assertOnScreen(live);
        // The second row's bottom lies within the list height, so both classes show without
        // scrolling.
        assertTrue(live.getChildAt(1).getBottom() <= live.getHeight());
        row(live, 0).findViewById(R.id.youtube_watch_btn).performClick();
        Intent player = shadowOf(exam).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        // The live row's watch button sends the decrypted file_link as videoId.
        assertEquals("yt-31", player.getStringExtra("videoId"));
        // The upcoming row, live_status 2, puts date_and_time after "Live on" on its button.
        assertEquals("Live on 5 pm", text(row(live, 1), R.id.youtube_watch_btn));
    }

    @Test
    public void recordedTabLeadsFromSubjectToTopicToItsVideosAndPdfs() throws Exception {
        // The scripted chain: one subject (5), one topic (8), then one PDF and one VIDEO item for
        // that topic, each with encrypted links.
        backend.answer("get/youtubeclassstudyapi", "{\"data\":[{\"subjectid\":\"5\",\"subject_name\":\"Maths\"}]}")
                .answer("get/youtubeclasstopicapi", "{\"data\":[{\"topicid\":\"8\",\"topic_name\":\"Algebra\"}]}")
                .answer("get/youtubeclassbyexamsubtopconceptapiv2", "{\"data\":["
                + "{\"Title\":\"Notes\",\"material_type\":\"PDF\",\"file_link\":\"" + enc("http://localhost/n.pdf") + "\"},"
                + "{\"Title\":\"Lesson 1\",\"material_type\":\"VIDEO\",\"file_link\":\"" + enc("yt-1") + "\","
                + "\"download_link\":\"" + enc("http://localhost/l1.mp4") + "\",\"thumbnail\":\"http://localhost/t.png\"}]}");
        FreeCourseActivity exam = Robolectric.buildActivity(FreeCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeCourseActivity.class)
                        .putExtra("examid", "2").putExtra("examName", "SSC CGL")).setup().get();
        ((TabLayout) exam.findViewById(R.id.youtube_tabs)).getTabAt(1).select();
        RecyclerView subjects = list(find(exam.getSupportFragmentManager(), YoutubeClassStudyFragment.class));
        row(subjects, 0).findViewById(R.id.mainlayout).performClick();

        FreeCourseTopicActivity topics = follow(exam, FreeCourseTopicActivity.class);
        RecyclerView topicList = list(topics);
        assertEquals("Algebra", text(row(topicList, 0), R.id.textviewtopic));
        row(topicList, 0).findViewById(R.id.topicrowcard).performClick();

        FreeCourseRecordActivity records = follow(topics, FreeCourseRecordActivity.class);
        RecyclerView items = list(records);
        // The topic id picked on the previous screen is passed on in the material request.
        assertTrue(backend.last("/get/youtubeclassbyexamsubtopconceptapiv2").query.contains("topicid=8"));
        row(items, 0).findViewById(R.id.info_button).performClick();
        Intent pdf = shadowOf(records).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The PDF row opens the viewer with its decrypted file_link.
        assertEquals("http://localhost/n.pdf", pdf.getStringExtra("url"));
        row(items, 1).findViewById(R.id.youtubevideobutton).performClick();
        Intent video = shadowOf(records).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), video.getComponent().getClassName());
        // The video row streams its decrypted download_link, not the file_link also present.
        assertEquals("http://localhost/l1.mp4", video.getStringExtra("url"));
    }

    @Test
    public void emptyListsShowTheirNoDataStates() throws Exception {
        // The only exam has zero videos, so the exam list has no section to show.
        backend.answer("get/examslist", "{\"data\":[{\"id\":\"3\",\"exam_name\":\"UPSC CSE\",\"exam_category\":\"UPSC\",\"totalvideos\":\"0\"}]}")
                .answer("get/live_upcoming_free_course_classv2", "{\"data\":[]}");
        YoutubeClassActivity exams = Robolectric.buildActivity(YoutubeClassActivity.class).setup().get();
        RecyclerView sections = exams.findViewById(R.id.recycle_examlist);
        waitFor(() -> sections.getAdapter() != null);
        assertEquals(View.VISIBLE, exams.findViewById(R.id.no_items_layout).getVisibility());
        assertEquals(View.GONE, sections.getVisibility());

        FreeCourseActivity exam = Robolectric.buildActivity(FreeCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeCourseActivity.class).putExtra("examid", "3")).setup().get();
        View live = find(exam.getSupportFragmentManager(), FreeClassLiveLiveAndUpcomingFragment.class).getView();
        // The layout starts with both shown: the reply hides the list.
        waitFor(() -> live.findViewById(R.id.eBook_rcv).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, live.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void aRecycledLiveRowShowsItsPdfAgain() throws Exception {
        backend.answer("get/live_upcoming_free_course_classv2", "{\"data\":["
                + "{\"id\":\"31\",\"Title\":\"No notes\",\"live_status\":\"1\",\"file_link\":\"" + enc("yt-31") + "\"},"
                + "{\"id\":\"32\",\"Title\":\"With notes\",\"live_status\":\"1\",\"file_link\":\"" + enc("yt-32") + "\","
                + "\"pdf_link\":\"" + enc("http://localhost/32.pdf") + "\"}]}");
        FreeCourseActivity exam = Robolectric.buildActivity(FreeCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeCourseActivity.class).putExtra("examid", "2")).setup().get();
        RecyclerView live = list(find(exam.getSupportFragmentManager(), FreeClassLiveLiveAndUpcomingFragment.class));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) live.getAdapter();
        // The holder is created and bound by hand, so the same holder can be bound to two rows in
        // turn, as RecyclerView does when it reuses a row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(live, 0);
        adapter.bindViewHolder(holder, 0);
        // Row 0 has no pdf_link, so its PDF button is INVISIBLE.
        assertEquals(View.INVISIBLE, holder.itemView.findViewById(R.id.viewpdfbutton).getVisibility());
        // Rebinding to row 1 must make the button VISIBLE again; a holder keeps the visibility of
        // its last binding unless the bind sets it.
        adapter.bindViewHolder(holder, 1);
        View pdf = holder.itemView.findViewById(R.id.viewpdfbutton);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        pdf.performClick();
        // The click goes to the second row's decrypted pdf_link, so the rebound holder no longer
        // points at row 0.
        assertEquals("http://localhost/32.pdf", shadowOf(exam).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void studyMaterialHostShowsTheExamsSubjects() throws Exception {
        backend.answer("get/youtubeclassstudyapi", "{\"data\":[{\"subjectid\":\"5\",\"subject_name\":\"Maths\"}]}");
        // YoutubeClassActivity2 is given the same exam extras and must show the exam name and its
        // subjects.
        YoutubeClassActivity2 host = Robolectric.buildActivity(YoutubeClassActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), YoutubeClassActivity2.class)
                        .putExtra("examid", "2").putExtra("examName", "SSC CGL")).setup().get();
        assertEquals("SSC CGL", ((android.widget.TextView) host.findViewById(R.id.youTubeTitle)).getText().toString());
        RecyclerView subjects = list(find(host.getSupportFragmentManager(), YoutubeClassStudyFragment.class));
        assertEquals("Maths", text(row(subjects, 0), R.id.textView2));
        row(subjects, 0).findViewById(R.id.mainlayout).performClick();
        Intent topics = shadowOf(host).getNextStartedActivity();
        assertEquals(FreeCourseTopicActivity.class.getName(), topics.getComponent().getClassName());
        // The subject's id goes on to the topic screen as the subjectid extra.
        assertEquals("5", topics.getStringExtra("subjectid"));
    }

    @Test
    public void aVimeoLiveClassPlaysItsHlsStream() throws Exception {
        // The file_link decrypts to a Vimeo page for video 555. The config reply gives an HLS URL
        // under one CDN key, and the player is expected to start with that URL.
        backend.answer("get/live_upcoming_free_course_classv2", "{\"data\":[{\"id\":\"33\",\"Title\":\"GK live\","
                + "\"live_status\":\"1\",\"file_link\":\"" + enc("https://vimeo.com/555") + "\"}]}")
                .answer("video/555/config", "{\"request\":{\"files\":{\"hls\":{\"cdns\":{\"akfire_interconnect_quic\":"
                + "{\"url\":\"http://localhost/555.m3u8\"}}}}}}");
        // Copies the app's API base URL property into the player URL property, so the config
        // request reaches the same scripted backend.
        System.setProperty(VimeoVideoViewModel.PLAYER_URL_PROPERTY, System.getProperty(RetrofitClient.BASE_URL_PROPERTY));
        try {
            FreeCourseActivity exam = Robolectric.buildActivity(FreeCourseActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FreeCourseActivity.class).putExtra("examid", "2")).setup().get();
            RecyclerView live = list(find(exam.getSupportFragmentManager(), FreeClassLiveLiveAndUpcomingFragment.class));
            row(live, 0).findViewById(R.id.youtube_watch_btn).performClick();
            // The config is fetched in the background, so the test waits until an activity has
            // been started.
            waitFor(() -> shadowOf(exam).peekNextStartedActivity() != null);
            Intent player = shadowOf(exam).getNextStartedActivity();
            assertEquals(ExoLiveActivity.class.getName(), player.getComponent().getClassName());
            assertEquals("http://localhost/555.m3u8", player.getStringExtra("url"));
        } finally {
            // Cleared in finally, so a failed assertion does not leave the player pointed at this
            // backend for later tests.
            System.clearProperty(VimeoVideoViewModel.PLAYER_URL_PROPERTY);
        }
    }

    @Test
    public void aVimeoClassWhoseLinksCantBeHadSaysSo() throws Exception {
        // No config reply is scripted this time, so the config request gets no usable answer.
        backend.answer("get/live_upcoming_free_course_classv2", "{\"data\":[{\"id\":\"33\",\"Title\":\"GK live\","
                + "\"live_status\":\"1\",\"file_link\":\"" + enc("https://vimeo.com/555") + "\"}]}");
        FreeCourseActivity exam = Robolectric.buildActivity(FreeCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeCourseActivity.class).putExtra("examid", "2")).setup().get();
        RecyclerView live = list(find(exam.getSupportFragmentManager(), FreeClassLiveLiveAndUpcomingFragment.class));
        // The player's host has no config for the video, then can't be reached at all.
        System.setProperty(VimeoVideoViewModel.PLAYER_URL_PROPERTY, System.getProperty(RetrofitClient.BASE_URL_PROPERTY));
        try {
            row(live, 0).findViewById(R.id.youtube_watch_btn).performClick();
            // The first click reaches the backend, which has no config, so the no-response toast
            // shows.
            waitFor(() -> exam.getString(R.string.no_response_from_server_try_again_later).equals(ShadowToast.getTextOfLatestToast()));
            // Port 1 on the local address is where the test expects nothing to listen, so this
            // click gets a connection failure and the server-failed toast.
            System.setProperty(VimeoVideoViewModel.PLAYER_URL_PROPERTY, "http://127.0.0.1:1/");
            row(live, 0).findViewById(R.id.youtube_watch_btn).performClick();
            waitFor(() -> exam.getString(R.string.server_response_failed).equals(ShadowToast.getTextOfLatestToast()));
            // Neither failing click may start a player.
            assertNull(shadowOf(exam).getNextStartedActivity());
        } finally {
            System.clearProperty(VimeoVideoViewModel.PLAYER_URL_PROPERTY);
        }
    }
}
