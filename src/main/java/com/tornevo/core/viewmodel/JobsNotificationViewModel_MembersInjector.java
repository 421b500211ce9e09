/*
 * Dagger members injector for JobsNotificationViewModel. It keeps a Provider of UserRepository
 * and, on each injectMembers call, takes one repository from the provider and writes it into the
 * view model's repository field.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobsNotificationViewModel_MembersInjector implements MembersInjector<JobsNotificationViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public JobsNotificationViewModel_MembersInjector(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<JobsNotificationViewModel> create(Provider<UserRepository> repositoryProvider) {
    return new JobsNotificationViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(JobsNotificationViewModel instance) {
    // A fresh get() runs for every injection, so whether instances share one repository depends on
    // how the provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(JobsNotificationViewModel instance, UserRepository repository) {
    instance.repository = repository;
  }
}
