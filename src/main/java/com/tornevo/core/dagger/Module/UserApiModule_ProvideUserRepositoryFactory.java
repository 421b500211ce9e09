/*
 * Supplies UserRepository instances for Dagger: each get() takes a UserApiInterface from
 * apiInterfaceProvider and passes it to UserApiModule.provideUserRepository, which also stores the
 * new repository in the module's repository field.
 */
package com.tornevo.core.dagger.Module;

import com.tornevo.core.network.UserApiInterface;
import com.tornevo.core.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserApiModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserApiModule module;

  private final Provider<UserApiInterface> apiInterfaceProvider;

  public UserApiModule_ProvideUserRepositoryFactory(UserApiModule module,
      Provider<UserApiInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public UserRepository get() {
    // The provider is asked on every call, and each call replaces the module's stored repository
    // with the new one.
    return provideUserRepository(module, apiInterfaceProvider.get());
  }

  public static UserApiModule_ProvideUserRepositoryFactory create(UserApiModule module,
      Provider<UserApiInterface> apiInterfaceProvider) {
    return new UserApiModule_ProvideUserRepositoryFactory(module, apiInterfaceProvider);
  }

  public static UserRepository provideUserRepository(UserApiModule instance,
      UserApiInterface uai) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserRepository(uai), "Cannot return null from a non-@Nullable @Provides method");
  }
}
