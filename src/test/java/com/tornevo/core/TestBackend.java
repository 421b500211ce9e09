package com.tornevo.core;

import org.robolectric.RuntimeEnvironment;
import com.tornevo.core.model.SignupModel;
import com.tornevo.core.utils.LoginManager;
import com.google.gson.Gson;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.backend.BackendStandIn;
import com.tornevo.core.retrofit.RetrofitClient;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The backend stand-in on a test's own data folder, with the app's base URL pointed at it. */
public class TestBackend extends ExternalResource {

    private final TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn server;

    @Override
    protected void before() throws Throwable {
        // The view model factory keeps the first test's Application in a static; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        folder.create();
        server = new BackendStandIn(folder.getRoot());
        server.start(0);
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @Override
    protected void after() {
        // Calls still under way get their answers in this test, not in the next one.
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getInstance().getRetrofit().callFactory()).dispatcher();
        try {
            waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
        folder.delete();
    }

    /** Answers PATH (e.g. "post/login") with JSON. */
    public TestBackend answer(String path, String json) throws IOException {
        return answer(path, json.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers PATH with BODY's bytes (e.g. an image; the stand-in serves it as its .json file). */
    public TestBackend answer(String path, byte[] body) throws IOException {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
        return this;
    }

    public BackendStandIn.Recorded last(String path) {
        return server.lastRequest(path);
    }

    /** How many requests for PATH (e.g. "/get/feed") came so far. */
    public long count(String path) {
        return server.getRequests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** How many requests for PATH came with QUERY (e.g. "exam_id=8") so far. */
    public long count(String path, String query) {
        return server.getRequests().stream().filter(r -> r.path.equals(path) && query.equals(r.query)).count();
    }

    /** Signs in the test user asha (id 7, token t-7), as a sign-in would store her. */
    public static void signIn() {
        new LoginManager(RuntimeEnvironment.getApplication()).createLoginSession(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"asha\",\"email\":\"asha@example.com\",\"token\":\"t-7\"}", SignupModel.class));
    }

    /** Runs the main looper until the condition holds, while the app's calls are answered. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
