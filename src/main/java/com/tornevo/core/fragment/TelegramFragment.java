/*
 * Shows a list of TelegramModel items for the course named by the "courseid" argument.
 * onCreateView reads the id and inflates the layout, and onViewCreated binds the views and asks a
 * TelegramViewModel scoped to this fragment to fetch, passing this fragment as the
 * TelegramListener. Its two callbacks switch between the list and the no-item layout.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TelegramAdapter;
import com.tornevo.core.listener.TelegramListener;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;

import java.util.List;

public class TelegramFragment extends Fragment implements TelegramListener {

    private String courseId;
    private RecyclerView rvTelegram;
    private TelegramAdapter telegramAdapter;
    private TelegramViewModel telegramViewModel;
    private LinearLayout noItemLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // getString returns null for a missing key, so a bundle without "courseid" gives null.
            courseId = getArguments().getString("courseid");
        } catch (Exception e) {
            // Reached when there are no arguments at all, as getArguments is then null.
            courseId = "-1";
        }

        return inflater.inflate(R.layout.fragment_telegram, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvTelegram = view.findViewById(R.id.rvTelegram);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        telegramViewModel = ViewModelProviders.of(this).get(TelegramViewModel.class);
        // The fetch starts only after both views are bound, since either callback touches them.
        telegramViewModel.fetch(this, courseId);
    }

    @Override
    public void setTelegramList(List<TelegramModel> telegramList) {

        // The list is shown and the no-item layout hidden even when the given list is empty; each
        // call builds a new adapter and layout manager.
        noItemLayout.setVisibility(View.GONE);
        rvTelegram.setVisibility(View.VISIBLE);
        telegramAdapter = new TelegramAdapter(getContext(), telegramList);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvTelegram.setLayoutManager(manager);
        rvTelegram.setAdapter(telegramAdapter);
    }

    @Override
    public void setNoDataLayout() {
        rvTelegram.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
    }
}
