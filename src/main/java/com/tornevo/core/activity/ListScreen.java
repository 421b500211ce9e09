/*
 * Holds the static helpers the topic and record screens use to run a refreshable list. setUp wires
 * the layout manager and the pull gesture to the screen's loader and runs it once; the loader then
 * enqueues its Retrofit call with a Callback from rows. That callback picks between the list and
 * the no-data text on each reply, so the two are never visible together.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;

import java.util.List;
import java.util.function.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** What the topic and record screens share: a refreshable list that shows its rows, or a no-data text. */
final class ListScreen {

    /**
     * Never instantiated; only the static helpers are used.
     */
    private ListScreen() {
    }

    /** Lays the list out, reloads it on a pull and loads it now. */
    static void setUp(RecyclerView list, SwipeRefreshLayout refresh, Runnable load) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        refresh.setOnRefreshListener(() -> {
            // The spinner is switched off at once, before the reload finishes, so it never waits
            // on the network call.
            refresh.setRefreshing(false);
            load.run();
        });
        load.run();
    }

    /** A reply's rows go to the adapter made for them; none, or no reply, shows the no-data text. */
    static <T> Callback<T> rows(RecyclerView list, TextView noData, Function<T, List<?>> data, Function<T, RecyclerView.Adapter<?>> adapter) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A null body (Retrofit gives one for non-2xx replies), a null row list and an
                // empty one all count as empty; data is applied up to twice, so it must have no
                // side effects.
                boolean empty = response.body() == null || data.apply(response.body()) == null || data.apply(response.body()).isEmpty();
                if (!empty) {
                    // On an empty reply the previous adapter stays attached, only hidden.
                    list.setAdapter(adapter.apply(response.body()));
                }
                // Reset on every reply because an earlier failure may have left the server message
                // in the text.
                noData.setText(R.string.no_data_available);
                noData.setVisibility(empty ? View.VISIBLE : View.GONE);
                list.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Timber.e(t);
                // A network failure shows a different message from an empty reply, and hides the
                // list.
                noData.setText(R.string.server_not_responding);
                noData.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }
        };
    }
}
