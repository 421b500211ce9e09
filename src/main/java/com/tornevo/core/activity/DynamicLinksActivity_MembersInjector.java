/*
 * A Dagger members injector that fills the mUserApiInterface field of DynamicLinksActivity from a
 * provider. injectMembers takes a value from the provider each time it is called, and the static
 * injectMUserApiInterface sets the field directly. The field must not be private for that direct
 * assignment to compile.
 */
package com.tornevo.core.activity;

import com.tornevo.core.network.UserApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicLinksActivity_MembersInjector
    implements MembersInjector<DynamicLinksActivity> {
  private final Provider<UserApiInterface> mUserApiInterfaceProvider;

  public DynamicLinksActivity_MembersInjector(
      Provider<UserApiInterface> mUserApiInterfaceProvider) {
    this.mUserApiInterfaceProvider = mUserApiInterfaceProvider;
  }

  public static MembersInjector<DynamicLinksActivity> create(
      Provider<UserApiInterface> mUserApiInterfaceProvider) {
    return new DynamicLinksActivity_MembersInjector(mUserApiInterfaceProvider);
  }

  @Override
  public void injectMembers(DynamicLinksActivity instance) {
    injectMUserApiInterface(instance, mUserApiInterfaceProvider.get());
  }

  public static void injectMUserApiInterface(
      DynamicLinksActivity instance, UserApiInterface mUserApiInterface) {
    instance.mUserApiInterface = mUserApiInterface;
  }
}
