/*
 * Robolectric tests of an owned course screen, MyCourseActivity, and the screens it leads to. Most
 * tests reach it as a user would, through home, the purchases list and View course. Others build
 * it directly from extras holding the course id, test series id and purchase flag. Stubbed backend
 * answers feed the live, upcoming, recorded, quiz and Telegram lists, and the tests follow each
 * click through the intent it started. The targets are players, downloads, chat, the quiz screen
 * and the doubt tab. Tests that reach Vimeo point its player URL at the test backend, and an
 * @After removes that system property again.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static com.tornevo.core.activity.CourseDetailTest.row;
import static com.tornevo.core.activity.CourseDetailTest.text;
import static com.tornevo.core.activity.FreeClassesTest.find;
import static com.tornevo.core.activity.FreeClassesTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.fragment.PurchasedCourseFragment2;
import com.tornevo.core.fragment.LiveUpcomingCourseFragment;
import com.tornevo.core.fragment.StudyMyCourseFragment;
import com.tornevo.core.fragment.TelegramFragment;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A purchased course from my purchases: its tabs, live, recorded and upcoming classes, quizzes and Telegram groups. */
@RunWith(RobolectricTestRunner.class)
public class PurchasedCourseTest {

    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    /** The drawer's purchases, then the owned course SSC Pro (id 21, test series 4). */
    private MyCourseActivity ownedCourse() throws Exception {
        // One purchase group of item type 1 holding a single course; its row's View course button
        // is what opens the course screen.
        backend.answer("get/get_all_purchases", "{\"data\":[{\"itemtypeid\":\"1\",\"course\":[{\"id\":\"21\",\"testid\":\"4\",\"courseName\":\"SSC Pro\"}]}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_purchases_layout).performClick();
        MyPurchaseActivity purchases = follow(main, MyPurchaseActivity.class);
        RecyclerView list = purchases.findViewById(R.id.rv_purchases);
        // The purchases arrive asynchronously, so the adapter is awaited before row 0 is clicked.
        waitFor(() -> list.getAdapter() != null);
        row(list, 0).findViewById(R.id.btn_view_course).performClick();
        return follow(purchases, MyCourseActivity.class);
    }

    @After
    public void clearPlayerUrl() {
        // Removes the Vimeo player URL after every test, so a value set by one test does not carry
        // into the next one in the same JVM.
        System.clearProperty(VimeoVideoViewModel.PLAYER_URL_PROPERTY);
    }

    /**
     * Collects the pager's page titles in order, so a test can compare the whole tab list in one
     * assertion.
     */
    private static List<String> tabs(MyCourseActivity activity) {
        ViewPager pager = activity.findViewById(R.id.youtube_tabs_viewPager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        return titles;
    }

    /**
     * Builds the course screen straight from extras, with course id 21 fixed, and skips the
     * purchases path. Passing null for isPurchased leaves that extra null.
     */
    private static MyCourseActivity course(String testId, String isPurchased) {
        return Robolectric.buildActivity(MyCourseActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "21").putExtra("testid", testId).putExtra("isPurchased", isPurchased)).setup().get();
    }

    @Test
    public void anOwnedCourseShowsItsTabsItsLiveClassesAndItsUpcomingClasses() throws Exception {
        // The live link and the upcoming PDF link are sent through FreeClassesTest.enc, and the
        // assertions below expect the plain values on screen and in intents.
        backend.answer("get/live_course_class_by_courseidv2", "{\"data\":[{\"id\":\"41\",\"Title\":\"Algebra live\","
                        + "\"file_link\":\"" + FreeClassesTest.enc("https://zoom.us/j/41") + "\",\"thumbnail\":\"http://127.0.0.1/a.png\"}]}")
                .answer("get/upcomingcourse_class_by_courseidv2", "{\"data\":[{\"id\":\"42\",\"Title\":\"Geometry\",\"pdf_link\":\""
                        + FreeClassesTest.enc("http://127.0.0.1/g.pdf") + "\"}]}");
        MyCourseActivity course = ownedCourse();
        // Test series 4 plus an owned purchase gives all six tabs; the test further down shows
        // which tabs drop out without them.
        assertEquals(List.of("Live", "Tests", "Recorded", "Telegram", "All Doubts", "My Doubts"), tabs(course));

        View tab = find(course.getSupportFragmentManager(), LiveUpcomingCourseFragment.class).getView();
        RecyclerView live = tab.findViewById(R.id.liveRecycler);
        RecyclerView upcoming = tab.findViewById(R.id.upcomingRecycler);
        waitFor(() -> live.getAdapter() != null && upcoming.getAdapter() != null);
        // The session token is sent unchanged as the Authorization header.
        assertEquals("t-7", backend.last("/get/live_course_class_by_courseidv2").headers.get("Authorization").get(0));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.live_heading).getVisibility());
        // The live class's meeting link is opened with a plain ACTION_VIEW intent carrying the
        // decoded URL.
        row(live, 0).findViewById(R.id.youtubevideobutton).performClick();
        Intent zoom = shadowOf(course).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, zoom.getAction());
        assertEquals("https://zoom.us/j/41", zoom.getDataString());

        assertEquals("Geometry", text(row(upcoming, 0), R.id.youtubelive_title));
        CourseDetailTest.assertOnScreen(upcoming);
        // The upcoming list must end within its grandparent's height, that is, inside the visible
        // tab rather than pushed below it.
        assertTrue(upcoming.getBottom() <= ((View) upcoming.getParent().getParent()).getHeight());
        assertEquals(View.VISIBLE, row(upcoming, 0).findViewById(R.id.viewpdfbutton).getVisibility());
        // The Tests tab requests its titles on its own, so the test waits for that request before
        // reading its query.
        waitFor(() -> backend.last("/get/test_titlebycourseidv2") != null);
        assertEquals("start=0&courseid=21&userid=7", backend.last("/get/test_titlebycourseidv2").query);
    }

    @Test
    public void aLiveClassOpensThePlayerItsLinkAsksFor() throws Exception {
        // Three live classes, one per ytFlag. Flag 2 resolves a Vimeo link through the config
        // stub, flag 1 offers players in a dialog, and flag 0 streams with a quality list.
        backend.answer("get/live_course_class_by_courseidv2", "{\"data\":["
                        + "{\"id\":\"43\",\"Title\":\"Vimeo live\",\"ytFlag\":2,\"file_link\":\"" + FreeClassesTest.enc("https://vimeo.com/777") + "\"},"
                        + "{\"id\":\"44\",\"Title\":\"Saved live\",\"ytFlag\":1,\"file_link\":\"" + FreeClassesTest.enc("yt-44") + "\",\"download_link\":\""
                        + FreeClassesTest.enc("https://cdn/44.mp4") + "\",\"download_link2\":\"" + FreeClassesTest.enc("https://cdn/44-low.mp4") + "\"},"
                        + "{\"id\":\"45\",\"Title\":\"Stream live\",\"ytFlag\":0,\"file_link\":\"" + FreeClassesTest.enc("https://cdn/45.m3u8") + "\","
                        + "\"livestream_links\":[{\"quality\":\"720p\",\"path\":\"https://cdn/45-720.m3u8\"}]}]}")
                .answer("video/777/config", "{\"request\":{\"files\":{\"hls\":{\"cdns\":{\"akfire_interconnect_quic\":"
                        + "{\"url\":\"http://localhost/777.m3u8\"}}}}}}");
        // Points the Vimeo config fetch at the test backend, so the video/777/config stub supplies
        // the stream URL that must reach ExoLiveActivity.
        System.setProperty(VimeoVideoViewModel.PLAYER_URL_PROPERTY, System.getProperty(RetrofitClient.BASE_URL_PROPERTY));
        MyCourseActivity course = course("4", "1");
        RecyclerView live = find(course.getSupportFragmentManager(), LiveUpcomingCourseFragment.class).getView().findViewById(R.id.liveRecycler);
        waitFor(() -> live.getAdapter() != null);

        row(live, 0).findViewById(R.id.youtubevideobutton).performClick();
        // The Vimeo config is fetched before anything starts, so the test polls for the started
        // activity.
        waitFor(() -> shadowOf(course).peekNextStartedActivity() != null);
        Intent vimeo = shadowOf(course).getNextStartedActivity();
        assertEquals(ExoLiveActivity.class.getName(), vimeo.getComponent().getClassName());
        assertEquals("http://localhost/777.m3u8", vimeo.getStringExtra("url"));

        row(live, 1).findViewById(R.id.youtubevideobutton).performClick();
        // For flag 1 a dialog offers players. player3 starts StreamingActivity with the decoded
        // download_link as url and download_link2 as url2.
        ShadowDialog.getLatestDialog().findViewById(R.id.player3).performClick();
        Intent saved = shadowOf(course).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals("https://cdn/44.mp4", saved.getStringExtra("url"));
        assertEquals("https://cdn/44-low.mp4", saved.getStringExtra("url2"));

        row(live, 2).findViewById(R.id.youtubevideobutton).performClick();
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.qualityButtonRecycler);
        // Choosing the 720p entry passes that entry's path and turns off quality selection in the
        // started player.
        row(qualities, 0).findViewById(R.id.qualityButton).performClick();
        Intent stream = shadowOf(course).getNextStartedActivity();
        assertEquals("https://cdn/45-720.m3u8", stream.getStringExtra("url"));
        assertFalse(stream.getBooleanExtra("qualitySelectionEnabled", true));
    }

    @Test
    public void recordedTabLeadsFromSubjectToTopicToItsClassesAndItsQuiz() throws Exception {
        // Recorded tab chain: subjects, then topics, then classes by course, subject and topic.
        // The four classes cover a video, a PDF, a Vimeo video and a quiz, plus the Vimeo config
        // for id 555.
        backend.answer("get/allsubjectfrmlivecourseclass", "{\"data\":[{\"subjectid\":\"5\",\"subject_name\":\"Maths\"}]}")
                .answer("get/alltopicfrmlivecourseclass", "{\"data\":[{\"topicid\":\"8\",\"topic_name\":\"Algebra\"}]}")
                .answer("get/livecourseclassbycoursesubtopconceptapiv3", "{\"data\":["
                        + "{\"id\":\"61\",\"Title\":\"Lines\",\"material_type\":\"VIDEO\",\"quiz_title_id\":\"0\",\"thumbnail\":\"http://127.0.0.1/l.png\"},"
                        + "{\"id\":\"62\",\"Title\":\"Notes\",\"material_type\":\"PDF\"},"
                        // A class with no quiz has no quiz_title_id at all.
                        + "{\"id\":\"63\",\"Title\":\"Circles\",\"material_type\":\"VIDEO\",\"ytFlag\":2,"
                        + "\"file_link\":\"https://vimeo.com/555\",\"thumbnail\":\"http://127.0.0.1/c.png\"},"
                        + "{\"id\":\"64\",\"Title\":\"Lines quiz\",\"material_type\":\"QUIZ\",\"quiz_title_id\":\"44\"}]}")
                .answer("video/555/config", "{\"request\":{\"files\":{\"hls\":{\"cdns\":{\"akfire_interconnect_quic\":"
                        + "{\"url\":\"http://localhost/555.m3u8\"}}}}}}");
        // Routes the Vimeo config for class 63 to the backend stub, the same way as the live test.
        System.setProperty(VimeoVideoViewModel.PLAYER_URL_PROPERTY, System.getProperty(RetrofitClient.BASE_URL_PROPERTY));
        MyCourseActivity course = ownedCourse();
        RecyclerView subjects = FreeClassesTest.list(find(course.getSupportFragmentManager(), StudyMyCourseFragment.class));
        // Subjects are requested by course id alone.
        assertEquals("courseid=21", backend.last("/get/allsubjectfrmlivecourseclass").query);
        View maths = row(subjects, 0);
        assertEquals("Maths", text(maths, R.id.textView2));
        maths.findViewById(R.id.mainlayout).performClick();

        PaidCourseTopicActivity topics = follow(course, PaidCourseTopicActivity.class);
        RecyclerView topicList = FreeClassesTest.list(topics);
        row(topicList, 0).findViewById(R.id.topicrowcard).performClick();
        // The next intent is only peeked, so it stays queued for the follow call below. It must
        // carry the purchase flag and the chosen topic id 8.
        Intent next = shadowOf(topics).peekNextStartedActivity();
        assertEquals("1", next.getStringExtra("isPurchased"));
        assertEquals("8", next.getStringExtra("topicid"));

        PaidCourseRecordActivity records = follow(topics, PaidCourseRecordActivity.class);
        RecyclerView classes = FreeClassesTest.list(records);
        // All four material types get a row, including the PDF, which uses its own title view.
        assertEquals(4, classes.getAdapter().getItemCount());
        assertEquals("Lines", text(row(classes, 0), R.id.youtubelive_title));
        assertEquals("Notes", text(row(classes, 1), R.id.name));
        // Row 2 is Circles, with ytFlag 2 and a plain Vimeo link. Its click fetches the config,
        // starts the player and posts a view record holding the class id and flag.
        row(classes, 2).findViewById(R.id.layout).performClick();
        waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        assertEquals("http://localhost/555.m3u8", shadowOf(records).getNextStartedActivity().getStringExtra("url"));
        assertEquals("video_id=63&ytflag=2", backend.last("/post/update_video_views").body);

        // The quiz questions are stubbed only now, just before the quiz row is clicked.
        // DailyQuizTest.QUESTION is filled in by String.format.
        backend.answer("get/quizquestions", "{\"data\":[" + String.format(DailyQuizTest.QUESTION, "5", "5", "") + "]}");
        row(classes, 3).performClick();
        VideoQuizAttemptActivity quiz = follow(records, VideoQuizAttemptActivity.class);
        View questions = quiz.getSupportFragmentManager().findFragmentByTag(QuizFragment.TAG).getView();
        waitFor(() -> "Lines quiz".equals(text(questions, R.id.quiz_title)));
        // The quiz row passes its quiz_title_id of 44, and questions are requested from offset 0.
        assertEquals("quiz_title_id=44&start=0", backend.last("/get/quizquestions").query);
    }

    @Test
    public void aRecordedClassesPlayersDownloadItChatAndOpenItsQuiz() throws Exception {
        // A single class with ytFlag 1, chat on and quiz 44, so both players it can open show a
        // download button and an attempt quiz button.
        backend.answer("get/allsubjectfrmlivecourseclass", "{\"data\":[{\"subjectid\":\"5\",\"subject_name\":\"Maths\"}]}")
                .answer("get/alltopicfrmlivecourseclass", "{\"data\":[{\"topicid\":\"8\",\"topic_name\":\"Algebra\"}]}")
                .answer("get/livecourseclassbycoursesubtopconceptapiv3", "{\"data\":[{\"id\":\"61\",\"Title\":\"Lines\",\"material_type\":\"VIDEO\","
                        + "\"quiz_title_id\":\"44\",\"ytFlag\":1,\"chat_status\":\"1\",\"recording_schedule\":\"7001\",\"file_link\":\"https://youtu.be/lines\","
                        + "\"download_link\":\"http://localhost/a.mp4\",\"download_link2\":\"http://localhost/a-low.mp4\",\"thumbnail\":\"http://127.0.0.1/l.png\"}]}");
        MyCourseActivity course = ownedCourse();
        row(FreeClassesTest.list(find(course.getSupportFragmentManager(), StudyMyCourseFragment.class)), 0).findViewById(R.id.mainlayout).performClick();
        PaidCourseTopicActivity topics = follow(course, PaidCourseTopicActivity.class);
        row(FreeClassesTest.list(topics), 0).findViewById(R.id.topicrowcard).performClick();
        PaidCourseRecordActivity records = follow(topics, PaidCourseRecordActivity.class);
        View lines = row(FreeClassesTest.list(records), 0);
        // A separate view model on the same application reads the latest download model. The
        // assertions expect it to see downloads started from either player.
        NewDownloadViewModel downloads = new NewDownloadViewModel(records.getApplication());

        lines.findViewById(R.id.layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.player3).performClick();
        StreamingActivity streaming = follow(records, StreamingActivity.class);
        // The streaming player's second download button queues download_link2, the low link.
        streaming.findViewById(R.id.download_button2).performClick();
        assertEquals("http://localhost/a-low.mp4", downloads.getLatestVideoDownloadModel().getDownloadLink());
        ((EditText) streaming.findViewById(R.id.comment_box)).setText("Thanks");
        streaming.findViewById(R.id.send).performClick();
        RecyclerView chat = streaming.findViewById(R.id.chat_list);
        // The sent comment is expected to appear as the chat's only item.
        waitFor(() -> chat.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, streaming.findViewById(R.id.view_details).getVisibility());
        streaming.findViewById(R.id.attempt_quiz).performClick();
        assertEquals("44", follow(streaming, VideoQuizAttemptActivity.class).getIntent().getStringExtra("quizId"));

        // The same row is clicked again from the record list; this time player2 opens the YouTube
        // player.
        lines.findViewById(R.id.layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.player2).performClick();
        CoreYoutubePlayer2Activity youtube = follow(records, CoreYoutubePlayer2Activity.class);
        // The expected video id "lines" is the last path segment of the youtu.be file link.
        assertEquals("lines", CourseDetailTest.youtube(youtube.getSupportFragmentManager(), R.id.player_view));
        CourseDetailTest.assertOnScreen(youtube.findViewById(R.id.player_view));
        youtube.findViewById(R.id.download_button).performClick();
        assertEquals("http://localhost/a.mp4", downloads.getLatestVideoDownloadModel().getDownloadLink());
        // The YouTube player hides the send button even though chat_status is 1.
        assertEquals(View.GONE, youtube.findViewById(R.id.send).getVisibility());
        youtube.findViewById(R.id.attempt_quiz).performClick();
        assertEquals("44", follow(youtube, VideoQuizAttemptActivity.class).getIntent().getStringExtra("quizId"));
    }

    @Test
    public void telegramTabListsTheCoursesGroups() throws Exception {
        // Telegram groups are requested by course_id, and each row shows the group name.
        backend.answer("get/telegram", "{\"data\":[{\"group_name\":\"SSC Pro group\",\"link\":\"https://t.me/sscpro\"}]}");
        MyCourseActivity course = ownedCourse();
        TelegramFragment telegram = find(course.getSupportFragmentManager(), TelegramFragment.class);
        RecyclerView groups = telegram.getView().findViewById(R.id.rvTelegram);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);
        assertEquals("course_id=21", backend.last("/get/telegram").query);
        assertEquals("SSC Pro group", text(row(groups, 0), R.id.name));
    }

    @Test
    public void tabsFollowTheTestSeriesAndThePurchaseTheServerGave() {
        // Test id "0" removes only the Tests tab. A null purchase flag keeps just Live, Tests and
        // Recorded, and no Telegram fragment is added.
        assertEquals(List.of("Live", "Recorded", "Telegram", "All Doubts", "My Doubts"), tabs(course("0", "1")));
        MyCourseActivity notPurchased = course("4", null);
        assertEquals(List.of("Live", "Tests", "Recorded"), tabs(notPurchased));
        assertNull(find(notPurchased.getSupportFragmentManager(), TelegramFragment.class));
    }

    @Test
    public void aPickedImageGoesToTheDoubtTabThatAskedForIt() throws Exception {
        MyCourseActivity course = course("4", "1");
        ((ViewPager) course.findViewById(R.id.youtube_tabs_viewPager)).setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        // The My Doubts fragment is read through a static field of PurchasedCourseFragment2.
        View mine = PurchasedCourseFragment2.myDoubtsFragment.getView();
        assertEquals(View.GONE, mine.findViewById(R.id.uploaded_image).getVisibility());
        // The upload click starts a picker for a result. The test answers it with a real 4x4 PNG
        // so that the image can be decoded.
        mine.findViewById(R.id.upload_image).performClick();
        File image = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered to the course activity, which is expected to route it to the My
        // Doubts tab that asked for it.
        shadowOf(course).receiveResult(shadowOf(course).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.uploaded_image).getVisibility());
    }
}
