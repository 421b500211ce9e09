/*
 * Wires quiz fragments to a shared repository. A Retrofit instance taken from the required
 * NetComponent feeds the module's API-interface factory, and that factory's cached result feeds
 * the repository factory. The builder must be given a NetComponent before build, while the module
 * defaults to a fresh instance. Nothing is created until the first inject call, which walks the
 * chain Retrofit, API interface, repository. Later calls reuse the cached objects, so every
 * fragment injected through one component shares one repository.
 */
package com.tornevo.core.dagger.Component;

import com.tornevo.core.dagger.Module.QuizApiModule;
import com.tornevo.core.dagger.Module.QuizApiModule_ProvidesQuizInterfaceFactory;
import com.tornevo.core.dagger.Module.QuizApiModule_ProvidesRepositoryFactory;
import com.tornevo.core.fragment.QuizCategory;
import com.tornevo.core.fragment.QuizCategory_MembersInjector;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.fragment.QuizFragment_MembersInjector;
import com.tornevo.core.fragment.QuizListFragment;
import com.tornevo.core.fragment.QuizListFragment_MembersInjector;
import com.tornevo.core.network.QuizApiInterface;
import com.tornevo.core.repository.QuizRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerQuizComponent implements QuizComponent {
  private Provider<QuizApiInterface> providesQuizInterfaceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<QuizRepository> providesRepositoryProvider;

  private DaggerQuizComponent(QuizApiModule quizApiModuleParam,
      NetComponent netComponentParam) {

    initialize(quizApiModuleParam, netComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final QuizApiModule quizApiModuleParam,
      final NetComponent netComponentParam) {
    // Assigned first because the factory calls below capture the provider reference when they are
    // created; reordering would hand them null.
    this.retrofitProvider = new NetComponentRetrofitProvider(netComponentParam);

    // DoubleCheck caches the first result, so the API interface is built once per component
    // instance and then reused.
    this.providesQuizInterfaceProvider = DoubleCheck.provider(QuizApiModule_ProvidesQuizInterfaceFactory.create(quizApiModuleParam, this.retrofitProvider));

    this.providesRepositoryProvider = DoubleCheck.provider(QuizApiModule_ProvidesRepositoryFactory.create(quizApiModuleParam, this.providesQuizInterfaceProvider));
  }

  @Override
  public void inject(QuizCategory quizCategory) {
    injectQuizCategory(quizCategory);
  }

  @Override
  public void inject(QuizFragment quizFragment) {
    injectQuizFragment(quizFragment);
  }

  @Override
  public void inject(QuizListFragment quizListFragment) {
    injectQuizListFragment(quizListFragment);
  }

  /**
   * Each inject call asks the cached provider, so a QuizCategory and a QuizFragment injected by
   * the same component receive the identical repository object.
   */
  private QuizCategory injectQuizCategory(QuizCategory instance) {
    QuizCategory_MembersInjector.injectRepository(instance, providesRepositoryProvider.get());
    return instance;
  }

  private QuizFragment injectQuizFragment(QuizFragment instance) {
    QuizFragment_MembersInjector.injectRepository(instance, providesRepositoryProvider.get());
    return instance;
  }

  private QuizListFragment injectQuizListFragment(QuizListFragment instance) {
    QuizListFragment_MembersInjector.injectRepository(instance, providesRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private QuizApiModule quizApiModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder quizApiModule(QuizApiModule quizApiModule) {
      this.quizApiModule = Preconditions.checkNotNull(quizApiModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Leaving out quizApiModule is allowed and falls back to a new default module, whereas a
     * missing netComponent makes checkBuilderRequirement throw IllegalStateException.
     */
    public QuizComponent build() {
      if (quizApiModule == null) {
        this.quizApiModule = new QuizApiModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerQuizComponent(quizApiModule, netComponent);
    }
  }

  /**
   * Adapts the NetComponent's retrofit() accessor into a Provider without caching; a null return
   * fails fast with NullPointerException rather than reaching the API factory.
   */
  private static class NetComponentRetrofitProvider implements Provider<Retrofit> {
    private final NetComponent netComponent;

    NetComponentRetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
