package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** A purchased course's state; the doubt screen holds one without calling it. */
public class MyCourseViewModel extends ViewModel {
}
