/*
 * Copies three intent extras into the arguments of PurchasedCourseFragment2, which it puts in
 * R.id.content on a first start, and routes images returned from a picker to a doubt screen.
 * onActivityResult looks at whatever fragment is in R.id.content. It hands the image to an open
 * DoubtExpandedFragment, or to one of the course fragment's two doubt lists, which the IS_MY_DOUBT
 * preference chooses. onPostResume clears the IS_IMAGE preference every time the screen comes back
 * to the front.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityMyCourseBinding;
import com.tornevo.core.fragment.DoubtExpandedFragment;
import com.tornevo.core.fragment.DoubtFragment;
import com.tornevo.core.fragment.PurchasedCourseFragment2;
import com.tornevo.core.utils.AppUtil;

/**
 * A purchased course's content, opened from my purchases and the course lists: PurchasedCourseFragment2
 * in R.id.content with the extras courseid, testid and isPurchased as its arguments.
 */
public class MyCourseActivity extends TestSeriesHostActivity {
    private ActivityMyCourseBinding binding;
    private String courseId;
    private String testId;
    private String isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each extra is null when the starter did not pass it, and a null is put into the
        // fragment's arguments unchanged.
        courseId = getIntent().getStringExtra("courseid");
        testId = getIntent().getStringExtra("testid");
        isPurchased = getIntent().getStringExtra("isPurchased");

        // This is skipped after a recreation, so the restored fragment keeps its saved arguments
        // instead of being replaced.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseId);
            bundle.putString("testid", testId);
            bundle.putString("isPurchased", isPurchased);
            Fragment fragment = new PurchasedCourseFragment2();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    /** A picked image goes to the doubt tab that asked for it (IS_MY_DOUBT), or to the open thread. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null from DoubtActivity.pickedImage means there is no image to deliver, and the method
        // stops without touching any fragment.
        Uri image = DoubtActivity.pickedImage(requestCode, resultCode, data);
        if (image == null) {
            return;
        }
        // Only the fragment currently in R.id.content is checked, and any other fragment type
        // receives nothing.
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.content);
        if (top instanceof DoubtExpandedFragment) {
            ((DoubtExpandedFragment) top).onUriUpdate(image, this);
        } else if (top instanceof PurchasedCourseFragment2) {
            PurchasedCourseFragment2 course = (PurchasedCourseFragment2) top;
            // IS_MY_DOUBT defaults to false, so with no stored flag the image goes to the
            // all-doubts list.
            boolean mine = AppUtil.getAppPreferences(this).getBoolean("IS_MY_DOUBT", false);
            (mine ? course.getMyDoubtsFragment() : course.getAllDoubtsFragment()).onUriUpdate(image, this);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Activity results arrive before the activity resumes, so this reset happens after
        // onActivityResult has already delivered any picked image.
        AppUtil.getAppPreferences(this).edit().putBoolean("IS_IMAGE", false).apply();
    }

    /** Opens a course's content; isPurchased is null where the starter has none. */
    public static void open(Context context, String courseId, String testId, String isPurchased) {
        // These keys must match the ones read in onCreate, or the extras arrive as null.
        context.startActivity(new Intent(context, MyCourseActivity.class)
                .putExtra("courseid", courseId)
                .putExtra("testid", testId)
                .putExtra("isPurchased", isPurchased));
    }
}
