package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityCourseBinding;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.fragment.ExampurStyleCourseFragment;
import com.tornevo.core.listener.ComboListener;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;

import java.util.List;

import timber.log.Timber;

/**
 * Course screen in the Exampur style: the courses, or the live batches when liveBatch is set. The
 * combos are fetched first, so the course tabs know whether to show a combo tab; the tab of the
 * category in the "category" extra is shown first.
 */
public class ExampurStyleCourseActivity extends CustomAppCompatActivity implements ComboListener {
    private ActivityCourseBinding binding;
    private boolean liveBatch;
    private ComboViewModel comboViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        liveBatch = getIntent().getBooleanExtra("liveBatch", false);
        comboViewModel = ViewModelProviders.of(this).get(ComboViewModel.class);
        if (getSupportFragmentManager().findFragmentById(R.id.layout) == null) {
            showPleaseWaitDialog();
            comboViewModel.fetchCombos(this);
        }
    }

    private void showCourses() {
        if (isDestroyed()) {
            return;
        }
        dismissPleaseWaitDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("liveBatch", liveBatch);
        bundle.putString("category", getIntent().getStringExtra("category"));
        ExampurStyleCourseFragment fragment = new ExampurStyleCourseFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void setCombos(List<ComboModel> comboList) {
        showCourses();
    }

    @Override
    public void setLayoutForNoConnection() {
        showCourses();
    }

    @Override
    public void setSelectedCombo(ComboModel comboModel) {
        comboViewModel.setSelectedCombo(comboModel);
    }

    public void moveToNextFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** Opens a purchased course's content. */
    public void nextActivity(String courseId, String testId, String isPaid) {
        MyCourseActivity.open(this, courseId, testId, isPaid);
    }

    /** Shows the course selected in CourseViewModel in detail, in place of the current screen. */
    public void moveToCourseDetailFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new CourseDetailFragment())
                .addToBackStack(null)
                .commit();
    }
}
