/*
 * Supplies QuizApiInterface instances for Dagger: each get() pulls a Retrofit from
 * retrofitProvider and passes it, with the held QuizApiModule, to the static
 * providesQuizInterface, which calls the module method and rejects a null result.
 */
package com.tornevo.core.dagger.Module;

import com.tornevo.core.network.QuizApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class QuizApiModule_ProvidesQuizInterfaceFactory implements Factory<QuizApiInterface> {
  private final QuizApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public QuizApiModule_ProvidesQuizInterfaceFactory(QuizApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuizApiInterface get() {
    return providesQuizInterface(module, retrofitProvider.get());
  }

  public static QuizApiModule_ProvidesQuizInterfaceFactory create(QuizApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new QuizApiModule_ProvidesQuizInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a Retrofit;
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null.
   */
  public static QuizApiInterface providesQuizInterface(QuizApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesQuizInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
