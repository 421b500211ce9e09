/*
 * Checks that sharing a course from the all-courses list first asks for storage permission. It
 * also checks that a generated link is the base URL from the
 * DynamicLinkServiceStandIn.BASE_PROPERTY system property plus type and id, and that such a link
 * resolves back into the app and opens its course. Each test opens CourseActivity with the course
 * list answered and waits for both rows. The property is process-wide, so clearLinkBase removes it
 * after every test.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.fragment.AllCourseFragment;
import com.tornevo.links.DynamicLinkServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareCourseTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    @After
    public void clearLinkBase() {
        // Without this, a base set by one test would carry over into later tests in the same JVM.
        System.clearProperty(DynamicLinkServiceStandIn.BASE_PROPERTY);
    }

    /** The course screen's all-courses page, with its list loaded. */
    private AllCourseFragment allCourses(CourseActivity activity) throws Exception {
        // Waits for exactly two rows, the size of CourseActivityTest.COURSES, so the page is
        // loaded before a row or its methods are used.
        AllCourseFragment page = (AllCourseFragment) CourseActivityTest.page(CourseActivityTest.shown(activity), AllCourseFragment.class);
        RecyclerView list = CourseActivityTest.list(page);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return page;
    }

    private static String sharedText(Intent chooser) {
        // Shared text arrives wrapped in a chooser; the action is checked and the inner intent's
        // EXTRA_TEXT is returned.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareButtonSharesTheCourseOnceStorageIsAllowed() throws Exception {
        backend.answer("get/courselist", CourseActivityTest.COURSES);
        CourseActivity activity = CourseActivityTest.open(new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class));
        RecyclerView list = CourseActivityTest.list(allCourses(activity));
        // Row 1 is the second course; its share button must not share until storage is granted.
        CourseDetailTest.row(list, 1).findViewById(R.id.share_layout).performClick();

        // The first tap only requests the permission, which Robolectric records both as a
        // permission request and as a started ACTION_REQUEST_PERMISSIONS intent.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting in the shadow and then calling onRequestPermissionsResult by hand plays the
        // user's answer; the share is started from that callback.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(sharedText(shadowOf(activity).getNextStartedActivity()).contains("\"Science 8\""));
    }

    @Test
    public void generatedLinkIsBuiltOnTheLinkSettingAndShared() throws Exception {
        System.setProperty(DynamicLinkServiceStandIn.BASE_PROPERTY, "http://localhost:8090/share/");
        // Granting up front lets generateDynamicLink share without the permission round trip.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backend.answer("get/courselist", CourseActivityTest.COURSES);
        CourseActivity activity = CourseActivityTest.open(new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class));

        // Calling generateDynamicLink directly skips the row tap and fixes id 12, the title and
        // the type.
        allCourses(activity).generateDynamicLink("12", "Science 8", "course");

        // Here the chooser is started through the application, not through the activity.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Science 8\nhttp://localhost:8090/share/course/12", sharedText(chooser));
    }

    @Test
    public void aSharedLinkOpensTheAppOnItsCourse() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backend.answer("get/courselist", CourseActivityTest.COURSES);
        CourseActivity activity = CourseActivityTest.open(new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class));
        allCourses(activity).generateDynamicLink("12", "Science 8", "course");
        String shared = sharedText(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Everything after the first newline is the link; it is sent as a browsable VIEW intent,
        // the way a browser would open it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(shared.substring(shared.indexOf('\n') + 1))).addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest's intent filters must route this link to DynamicLinksActivity under the
        // default match.
        assertEquals(DynamicLinksActivity.class.getName(), activity.getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        DynamicLinksActivity entry = Robolectric.buildActivity(DynamicLinksActivity.class, link).setup().get();
        // DynamicLinksActivity passes the id from the link on to SliderCourseActivity as the id
        // extra.
        Intent course = shadowOf(entry).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("12", course.getStringExtra("id"));
    }
}
