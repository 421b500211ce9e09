/*
 * Dagger module that turns an injected Retrofit into a TestApiInterface implementation, then wraps
 * that implementation in a new TestRepository for injection.
 */
package com.tornevo.core.dagger.Module;

import com.tornevo.core.network.TestApiInterface;
import com.tornevo.core.repository.TestRepository;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TestApiModule {
    @Provides
    public TestApiInterface providesTestInterface(Retrofit retrofit)
    {
        return retrofit.create(TestApiInterface.class);
    }

    @Provides
    public TestRepository providesRepository(TestApiInterface testApiInterface) {
        return new TestRepository(testApiInterface);
    }
}
