/*
 * A single members-injection method, capitalised Inject, that fills the view model's injected
 * fields.
 */
package com.tornevo.core.dagger.Component;

import com.tornevo.core.viewmodel.TestViewModel;

/**
 * Injects the test repository into the test view model.
 */
public interface TestComponent {

    void Inject(TestViewModel testViewModel);
}
