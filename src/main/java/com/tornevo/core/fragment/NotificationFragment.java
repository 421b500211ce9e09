/*
 * Reads all stored notifications once, when the view is created, and hands them to
 * NotificationAdapter in a vertical list. The no-item layout shows only when the store returns
 * none. The list is not reloaded later, so new entries appear only with a new view.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.NotificationAdapter;
import com.tornevo.core.databinding.FragmentNotificationBinding;
import com.tornevo.core.db.NotificationStore;
import com.tornevo.core.db.entity.NotificationEntity;

import java.util.List;

/** The stored notifications, from the main toolbar's bell; a tap opens the item. */
public class NotificationFragment extends Fragment {
    public static final String TAG = "NotificationFragment";
    private FragmentNotificationBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isEmpty is called on the result directly, so getAll must return a list, even an empty
        // one.
        List<NotificationEntity> notifications = new NotificationStore(requireContext()).getAll();
        binding.noItemLayout.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        binding.notificationRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached even for an empty list, under the no-item layout.
        binding.notificationRecycler.setAdapter(new NotificationAdapter(requireActivity(), notifications));
    }
}
