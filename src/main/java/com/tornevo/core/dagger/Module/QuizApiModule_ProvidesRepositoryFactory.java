/*
 * Supplies QuizRepository instances for Dagger: each get() takes a QuizApiInterface from its
 * provider and hands it to QuizApiModule.providesRepository, which builds a new repository around
 * it.
 */
package com.tornevo.core.dagger.Module;

import com.tornevo.core.network.QuizApiInterface;
import com.tornevo.core.repository.QuizRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizApiModule_ProvidesRepositoryFactory implements Factory<QuizRepository> {
  private final QuizApiModule module;

  private final Provider<QuizApiInterface> quizApiInterfaceProvider;

  public QuizApiModule_ProvidesRepositoryFactory(QuizApiModule module,
      Provider<QuizApiInterface> quizApiInterfaceProvider) {
    this.module = module;
    this.quizApiInterfaceProvider = quizApiInterfaceProvider;
  }

  @Override
  public QuizRepository get() {
    // The provider is asked again on every call, so whether repositories share one interface
    // depends on how that provider is scoped.
    return providesRepository(module, quizApiInterfaceProvider.get());
  }

  public static QuizApiModule_ProvidesRepositoryFactory create(QuizApiModule module,
      Provider<QuizApiInterface> quizApiInterfaceProvider) {
    return new QuizApiModule_ProvidesRepositoryFactory(module, quizApiInterfaceProvider);
  }

  public static QuizRepository providesRepository(QuizApiModule instance,
      QuizApiInterface quizApiInterface) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null return.
    return Preconditions.checkNotNull(instance.providesRepository(quizApiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
