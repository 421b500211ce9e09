package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tornevo.core.databinding.FragmentBookOrderDetailBinding;

/**
 * The delivery form for a course that comes with a book: item id, item type, course name, amount
 * and the host activity's name come in the arguments.
 */
public class BookOrderDetailFragment extends Fragment {

    private FragmentBookOrderDetailBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBookOrderDetailBinding.inflate(inflater, container, false);
        // The order is placed and paid for by the payments area.
        return binding.getRoot();
    }
}
