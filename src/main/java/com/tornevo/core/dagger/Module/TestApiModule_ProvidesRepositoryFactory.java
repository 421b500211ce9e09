/*
 * Supplies TestRepository instances for Dagger: each get() takes a TestApiInterface from its
 * provider and hands it to TestApiModule.providesRepository, which builds a new repository around
 * it.
 */
package com.tornevo.core.dagger.Module;

import com.tornevo.core.network.TestApiInterface;
import com.tornevo.core.repository.TestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestApiModule_ProvidesRepositoryFactory implements Factory<TestRepository> {
  private final TestApiModule module;

  private final Provider<TestApiInterface> testApiInterfaceProvider;

  public TestApiModule_ProvidesRepositoryFactory(TestApiModule module,
      Provider<TestApiInterface> testApiInterfaceProvider) {
    this.module = module;
    this.testApiInterfaceProvider = testApiInterfaceProvider;
  }

  @Override
  public TestRepository get() {
    // The provider is asked again on every call, so whether repositories share one interface
    // depends on how that provider is scoped.
    return providesRepository(module, testApiInterfaceProvider.get());
  }

  public static TestApiModule_ProvidesRepositoryFactory create(TestApiModule module,
      Provider<TestApiInterface> testApiInterfaceProvider) {
    return new TestApiModule_ProvidesRepositoryFactory(module, testApiInterfaceProvider);
  }

  public static TestRepository providesRepository(TestApiModule instance,
      TestApiInterface testApiInterface) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null return.
    return Preconditions.checkNotNull(instance.providesRepository(testApiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
