package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.Appx;
import com.tornevo.core.repository.TestRepository;

import javax.inject.Inject;

/**
 * The view model of a test being taken; its repository is injected by the TestComponent.
 */
public class TestViewModel extends AndroidViewModel {

    @Inject
    TestRepository repository;

    public TestViewModel(@NonNull Application application) {
        super(application);
        ((Appx) application).getTestComponent().Inject(this);
    }
}
