/*
 * Supplies TestApiInterface instances for Dagger: each get() pulls a Retrofit from
 * retrofitProvider and passes it, with the held TestApiModule, to the static
 * providesTestInterface, which calls the module method and rejects a null result.
 */
package com.tornevo.core.dagger.Module;

import com.tornevo.core.network.TestApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TestApiModule_ProvidesTestInterfaceFactory implements Factory<TestApiInterface> {
  private final TestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TestApiModule_ProvidesTestInterfaceFactory(TestApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TestApiInterface get() {
    return providesTestInterface(module, retrofitProvider.get());
  }

  public static TestApiModule_ProvidesTestInterfaceFactory create(TestApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TestApiModule_ProvidesTestInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a Retrofit;
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null.
   */
  public static TestApiInterface providesTestInterface(TestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesTestInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
