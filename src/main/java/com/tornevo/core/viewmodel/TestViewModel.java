package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.Appx;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.repository.TestRepository;

import javax.inject.Inject;

/**
 * The view model of a test being taken; its repository is injected by the TestComponent.
 */
public class TestViewModel extends AndroidViewModel {

    @Inject
    TestRepository repository;

    private TestTitleModel selectedTestTitle;

    public TestViewModel(@NonNull Application application) {
        super(application);
        ((Appx) application).getTestComponent().Inject(this);
    }

    /** The test being taken, as the test screen got it from the series screen. */
    public void setSelectedTestTitle(TestTitleModel testTitleModel) {
        selectedTestTitle = testTitleModel;
    }

    public TestTitleModel getSelectedTestTitle() {
        return selectedTestTitle;
    }
}
