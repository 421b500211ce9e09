/*
 * Sets TestViewModel's package-private repository field from a Provider, asking the provider once
 * per injectMembers call; it has to stay in the view model's package to reach that field.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.repository.TestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestViewModel_MembersInjector implements MembersInjector<TestViewModel> {
  private final Provider<TestRepository> repositoryProvider;

  public TestViewModel_MembersInjector(Provider<TestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TestViewModel> create(Provider<TestRepository> repositoryProvider) {
    return new TestViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TestViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so a component can assign the field without building an injector instance.
   */
  public static void injectRepository(TestViewModel instance, TestRepository repository) {
    instance.repository = repository;
  }
}
