/*
 * Fills the package-visible repository field of a QuizListFragment with a QuizRepository taken
 * from the Provider on each injectMembers call. The static injectRepository lets a caller set the
 * field from an instance it already holds.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.repository.QuizRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizListFragment_MembersInjector implements MembersInjector<QuizListFragment> {
  private final Provider<QuizRepository> repositoryProvider;

  public QuizListFragment_MembersInjector(Provider<QuizRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<QuizListFragment> create(
      Provider<QuizRepository> repositoryProvider) {
    return new QuizListFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(QuizListFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(QuizListFragment instance, QuizRepository repository) {
    instance.repository = repository;
  }
}
