/*
 * Sets SplashActivity's mUserApiInterface from a Provider of UserApiInterface. injectMembers takes
 * one value from the provider per call and assigns it straight to the field. That field is
 * package-visible and in the same package as this class.
 */
package com.tornevo.core.activity;

import com.tornevo.core.network.UserApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserApiInterface> mUserApiInterfaceProvider;

  public SplashActivity_MembersInjector(Provider<UserApiInterface> mUserApiInterfaceProvider) {
    this.mUserApiInterfaceProvider = mUserApiInterfaceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<UserApiInterface> mUserApiInterfaceProvider) {
    return new SplashActivity_MembersInjector(mUserApiInterfaceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is asked again on every injection; there is no caching here.
    injectMUserApiInterface(instance, mUserApiInterfaceProvider.get());
  }

  public static void injectMUserApiInterface(SplashActivity instance,
      UserApiInterface mUserApiInterface) {
    instance.mUserApiInterface = mUserApiInterface;
  }
}
