/*
 * Sets the userRepository field of an ExamNotesViewModel from a Provider. create wraps a provider
 * in an injector, injectMembers takes a fresh value from it on each call, and injectUserRepository
 * writes the field directly.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamNotesViewModel_MembersInjector implements MembersInjector<ExamNotesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ExamNotesViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ExamNotesViewModel> create(Provider<UserRepository> userRepositoryProvider) {
    return new ExamNotesViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ExamNotesViewModel instance) {
    // The provider is asked each time an instance is injected, so whether instances share a
    // repository depends on that provider.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ExamNotesViewModel instance, UserRepository userRepository) {
    // Writes the package-private field directly, which is why this class sits in the same package.
    instance.userRepository = userRepository;
  }
}
