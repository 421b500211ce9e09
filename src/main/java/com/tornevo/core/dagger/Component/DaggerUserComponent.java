/*
 * Injects two activities with the user API interface and two view models with a user repository,
 * all from one graph per component. A Retrofit from the required NetComponent feeds the module's
 * API-interface factory. The cached interface provider is then handed to the repository factory,
 * so both activities and the repository factory draw on one cached interface. Building requires a
 * NetComponent and defaults the module, and objects are created lazily on the first Inject call
 * and reused afterwards.
 */
package com.tornevo.core.dagger.Component;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.DynamicLinksActivity_MembersInjector;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.SplashActivity_MembersInjector;
import com.tornevo.core.dagger.Module.UserApiModule;
import com.tornevo.core.dagger.Module.UserApiModule_ProvideUserRepositoryFactory;
import com.tornevo.core.dagger.Module.UserApiModule_ProvidesQuizInterfaceFactory;
import com.tornevo.core.network.UserApiInterface;
import com.tornevo.core.repository.UserRepository;
import com.tornevo.core.viewmodel.ExamNotesViewModel;
import com.tornevo.core.viewmodel.ExamNotesViewModel_MembersInjector;
import com.tornevo.core.viewmodel.JobsNotificationViewModel;
import com.tornevo.core.viewmodel.JobsNotificationViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerUserComponent implements UserComponent {
  /**
   * Holds the UserApiInterface despite its name; it is injected directly into SplashActivity and
   * DynamicLinksActivity and passed on to the repository factory.
   */
  private Provider<UserApiInterface> providesQuizInterfaceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private DaggerUserComponent(UserApiModule userApiModuleParam,
      NetComponent netComponentParam) {

    initialize(userApiModuleParam, netComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserApiModule userApiModuleParam,
      final NetComponent netComponentParam) {
    // Set first because the factory calls below capture this provider reference when they are
    // created.
    this.retrofitProvider = new NetComponentRetrofitProvider(netComponentParam);

    this.providesQuizInterfaceProvider = DoubleCheck.provider(UserApiModule_ProvidesQuizInterfaceFactory.create(userApiModuleParam, this.retrofitProvider));

    // Receives the cached interface provider rather than the raw factory, so the repository
    // factory sees the same interface instance the activities get.
    this.provideUserRepositoryProvider = DoubleCheck.provider(UserApiModule_ProvideUserRepositoryFactory.create(userApiModuleParam, this.providesQuizInterfaceProvider));
  }

  @Override
  public void Inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void Inject(ExamNotesViewModel examNotesViewModel) {
    injectExamNotesViewModel(examNotesViewModel);
  }

  @Override
  public void Inject(JobsNotificationViewModel jobsNotificationViewModel) {
    injectJobsNotificationViewModel(jobsNotificationViewModel);
  }

  @Override
  public void Inject(DynamicLinksActivity dynamicLinksActivity) {
    injectDynamicLinksActivity(dynamicLinksActivity);
  }

  /**
   * Activities take the API interface itself, while the view models below take the repository;
   * moving a target from one to the other means changing which provider its injector reads.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMUserApiInterface(instance, providesQuizInterfaceProvider.get());
    return instance;
  }

  private ExamNotesViewModel injectExamNotesViewModel(ExamNotesViewModel instance) {
    ExamNotesViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
    return instance;
  }

  private JobsNotificationViewModel injectJobsNotificationViewModel(JobsNotificationViewModel instance) {
    JobsNotificationViewModel_MembersInjector.injectRepository(instance, provideUserRepositoryProvider.get());
    return instance;
  }

  private DynamicLinksActivity injectDynamicLinksActivity(DynamicLinksActivity instance) {
    DynamicLinksActivity_MembersInjector.injectMUserApiInterface(instance, providesQuizInterfaceProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserApiModule userApiModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder userApiModule(UserApiModule userApiModule) {
      this.userApiModule = Preconditions.checkNotNull(userApiModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Leaving out userApiModule falls back to a new default module; leaving out netComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public UserComponent build() {
      if (userApiModule == null) {
        this.userApiModule = new UserApiModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerUserComponent(userApiModule, netComponent);
    }
  }

  private static class NetComponentRetrofitProvider implements Provider<Retrofit> {
    private final NetComponent netComponent;

    NetComponentRetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      // No caching happens here; a null from retrofit() throws NullPointerException before it can
      // reach the interface factory.
      return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
