/*
 * Application setup that runs before any screen. It picks the log tree by whether the build is
 * debuggable, initializes LoginManager, builds the user, quiz and test Dagger components over one
 * shared network source, and creates the download manager. Screens reach the components through
 * the getters on this Application, so those getters return values only after onCreate has run.
 */
package com.tornevo.core;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.tonyodev.fetch2.Fetch;
import com.tornevo.core.dagger.Component.DaggerQuizComponent;
import com.tornevo.core.dagger.Component.DaggerTestComponent;
import com.tornevo.core.dagger.Component.DaggerUserComponent;
import com.tornevo.core.dagger.Component.NetComponent;
import com.tornevo.core.dagger.Component.QuizComponent;
import com.tornevo.core.dagger.Component.TestComponent;
import com.tornevo.core.dagger.Component.UserComponent;
import com.tornevo.core.logs.ReleaseTree;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;

import timber.log.Timber;

/**
 * The application: plants the log tree and builds the Dagger components that the screens and
 * view models take their endpoints and repositories from.
 */
public class Appx extends Application {

    /** The download manager of the new download lists. */
    public static Fetch fetch;

    private UserComponent userComponent;
    private QuizComponent quizComponent;
    private TestComponent testComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // FLAG_DEBUGGABLE is set for debuggable builds, so those builds log everything through
        // DebugTree and all others log through ReleaseTree.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Timber.plant(new Timber.DebugTree());
        } else {
            Timber.plant(new ReleaseTree());
        }
        LoginManager.init(this);
        // NetComponent is satisfied by a lambda, so each request for Retrofit goes back to the
        // RetrofitClient singleton. All three components share this one source.
        NetComponent netComponent = () -> RetrofitClient.getInstance().getRetrofit();
        userComponent = DaggerUserComponent.builder().netComponent(netComponent).build();
        quizComponent = DaggerQuizComponent.builder().netComponent(netComponent).build();
        testComponent = DaggerTestComponent.builder().netComponent(netComponent).build();
        // Kept in a static field so code without an Application reference can reach it; the field
        // stays null until this line runs.
        fetch = new Fetch(this);
    }

    public UserComponent getUserComponent() {
        return userComponent;
    }

    public QuizComponent getQuizComponent() {
        return quizComponent;
    }

    public TestComponent getTestComponent() {
        return testComponent;
    }
}
