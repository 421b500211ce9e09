/*
 * Supplies UserApiInterface instances for Dagger: each get() pulls a Retrofit from
 * retrofitProvider and passes it to UserApiModule.providesQuizInterface, which returns Retrofit's
 * implementation of UserApiInterface.
 */
package com.tornevo.core.dagger.Module;

import com.tornevo.core.network.UserApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiModule_ProvidesQuizInterfaceFactory implements Factory<UserApiInterface> {
  private final UserApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserApiModule_ProvidesQuizInterfaceFactory(UserApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiInterface get() {
    return providesQuizInterface(module, retrofitProvider.get());
  }

  public static UserApiModule_ProvidesQuizInterfaceFactory create(UserApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserApiModule_ProvidesQuizInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory when a Retrofit is already in hand; throws NullPointerException
   * with the given message if the module method returns null.
   */
  public static UserApiInterface providesQuizInterface(UserApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesQuizInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
