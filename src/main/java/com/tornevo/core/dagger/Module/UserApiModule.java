/*
 * Dagger module that creates a UserApiInterface from an injected Retrofit and wraps it in a new
 * UserRepository, keeping the latest one.
 */
package com.tornevo.core.dagger.Module;

import com.tornevo.core.network.UserApiInterface;
import com.tornevo.core.repository.UserRepository;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class UserApiModule {

    /**
     * Package-visible; overwritten with the newest repository on each provideUserRepository call.
     */
    UserRepository repository;

    @Provides
    public UserApiInterface providesQuizInterface(Retrofit retrofit) {
        return retrofit.create(UserApiInterface.class);
    }

    @Provides
    public UserRepository provideUserRepository(UserApiInterface uai){
        repository = new UserRepository(uai);
        return repository;
    }
}
