/*
 * Fills QuizCategory's repository field from a provider. create wraps the provider, injectMembers
 * fetches an instance per call and hands it to injectRepository, which assigns the package-visible
 * field directly.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.repository.QuizRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizCategory_MembersInjector implements MembersInjector<QuizCategory> {
  private final Provider<QuizRepository> repositoryProvider;

  public QuizCategory_MembersInjector(Provider<QuizRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<QuizCategory> create(
      Provider<QuizRepository> repositoryProvider) {
    return new QuizCategory_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(QuizCategory instance) {
    // The provider is asked again on every call, so sharing of instances depends on the provider.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(QuizCategory instance, QuizRepository repository) {
    instance.repository = repository;
  }
}
