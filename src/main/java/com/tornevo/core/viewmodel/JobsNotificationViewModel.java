/*
 * Passes paged job-notification requests for one category on to a UserRepository, which the
 * constructor injects from the application's user component.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.Appx;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.repository.UserRepository;

import javax.inject.Inject;

/**
 * Job notifications of one category, page by page.
 */
public class JobsNotificationViewModel extends AndroidViewModel {

    @Inject
    UserRepository repository;

    /**
     * The application must be an Appx or the cast throws; the repository is set once the Inject
     * call returns.
     */
    public JobsNotificationViewModel(@NonNull Application application) {
        super(application);
        ((Appx) application).getUserComponent().Inject(this);
    }

    /**
     * The arguments are passed on in the same order: category first, then the start offset.
     */
    public MutableLiveData<JobNotificationResponse> getJobNotification(int category, int start) {
        return repository.getJobNotification(category, start);
    }
}
