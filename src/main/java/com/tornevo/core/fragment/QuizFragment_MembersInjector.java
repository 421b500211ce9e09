/*
 * Fills QuizFragment's repository field from a provider. create wraps the provider, injectMembers
 * fetches an instance per call and hands it to injectRepository, which assigns the package-visible
 * field directly.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.repository.QuizRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<QuizRepository> repositoryProvider;

  public QuizFragment_MembersInjector(Provider<QuizRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<QuizFragment> create(
      Provider<QuizRepository> repositoryProvider) {
    return new QuizFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    // The provider is asked again on every call, so sharing of instances depends on the provider.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(QuizFragment instance, QuizRepository repository) {
    instance.repository = repository;
  }
}
