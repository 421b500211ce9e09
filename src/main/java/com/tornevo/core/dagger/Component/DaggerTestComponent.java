/*
 * Supplies a TestViewModel with a repository built from a fixed chain. The NetComponent's Retrofit
 * feeds the module's API-interface factory, and that factory's cached output feeds the repository
 * factory. Building requires a NetComponent and defaults the module, and the chain is resolved
 * lazily on the first Inject call.
 */
package com.tornevo.core.dagger.Component;

import com.tornevo.core.dagger.Module.TestApiModule;
import com.tornevo.core.dagger.Module.TestApiModule_ProvidesRepositoryFactory;
import com.tornevo.core.dagger.Module.TestApiModule_ProvidesTestInterfaceFactory;
import com.tornevo.core.network.TestApiInterface;
import com.tornevo.core.repository.TestRepository;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.core.viewmodel.TestViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerTestComponent implements TestComponent {
  private Provider<TestApiInterface> providesTestInterfaceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<TestRepository> providesRepositoryProvider;

  private DaggerTestComponent(TestApiModule testApiModuleParam,
      NetComponent netComponentParam) {

    initialize(testApiModuleParam, netComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TestApiModule testApiModuleParam,
      final NetComponent netComponentParam) {
    // Must be set before the two factory calls, which capture this provider when they are created.
    this.retrofitProvider = new NetComponentRetrofitProvider(netComponentParam);

    this.providesTestInterfaceProvider = DoubleCheck.provider(TestApiModule_ProvidesTestInterfaceFactory.create(testApiModuleParam, this.retrofitProvider));

    // Wrapped in DoubleCheck so repeated Inject calls, including on different view models, reuse
    // one repository per component.
    this.providesRepositoryProvider = DoubleCheck.provider(TestApiModule_ProvidesRepositoryFactory.create(testApiModuleParam, this.providesTestInterfaceProvider));
  }

  @Override
  public void Inject(TestViewModel testViewModel) {
    injectTestViewModel(testViewModel);
  }

  private TestViewModel injectTestViewModel(TestViewModel instance) {
    TestViewModel_MembersInjector.injectRepository(instance, providesRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private TestApiModule testApiModule;

    private NetComponent netComponent;

    private Builder() {
    }

    /**
     * The setter rejects null at once with NullPointerException, so passing null is not the same
     * as never calling it.
     */
    public Builder testApiModule(TestApiModule testApiModule) {
      this.testApiModule = Preconditions.checkNotNull(testApiModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * A null testApiModule is replaced by a new default module; a null netComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public TestComponent build() {
      if (testApiModule == null) {
        this.testApiModule = new TestApiModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerTestComponent(testApiModule, netComponent);
    }
  }

  private static class NetComponentRetrofitProvider implements Provider<Retrofit> {
    private final NetComponent netComponent;

    NetComponentRetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      // retrofit() is called on each get without caching here; caching comes from the DoubleCheck
      // wrapping the API-interface factory. A null result throws NullPointerException with the
      // given message.
      return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
