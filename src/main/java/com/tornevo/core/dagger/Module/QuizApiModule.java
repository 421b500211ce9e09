/*
 * Dagger module that asks an injected Retrofit for a QuizApiInterface implementation, then wraps
 * that implementation in a new QuizRepository for injection.
 */
package com.tornevo.core.dagger.Module;

import com.tornevo.core.network.QuizApiInterface;
import com.tornevo.core.repository.QuizRepository;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class QuizApiModule {
    @Provides
    public QuizApiInterface providesQuizInterface(Retrofit retrofit){
        return retrofit.create(QuizApiInterface.class);
    }
    @Provides
    public QuizRepository providesRepository(QuizApiInterface quizApiInterface) {
        return new QuizRepository(quizApiInterface);
    }
}
