/*
 * Provision method that gives other components the Retrofit instance to build services from.
 */
package com.tornevo.core.dagger.Component;

import retrofit2.Retrofit;

/**
 * Hands the app's Retrofit to the feature components.
 */
public interface NetComponent {

    Retrofit retrofit();
}
