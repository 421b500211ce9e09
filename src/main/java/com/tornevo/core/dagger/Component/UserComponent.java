/*
 * Members-injection overloads named Inject, one per activity or view model. The argument's static
 * type picks the overload, so each new injectable class needs its own method here.
 */
package com.tornevo.core.dagger.Component;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.viewmodel.ExamNotesViewModel;
import com.tornevo.core.viewmodel.JobsNotificationViewModel;

/**
 * Injects the user endpoints into the start screens and the user repository into its view models.
 */
public interface UserComponent {

    void Inject(SplashActivity splashActivity);

    void Inject(ExamNotesViewModel examNotesViewModel);

    void Inject(JobsNotificationViewModel jobsNotificationViewModel);

    void Inject(DynamicLinksActivity dynamicLinksActivity);
}
