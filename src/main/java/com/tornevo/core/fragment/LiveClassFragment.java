/*
 * Hosts a child container and, each time its view is created, shows LiveClassesFragment in it
 * through loadFragment. loadFragment names back-stack entries by the fragment's class name. When
 * an entry with that name exists, it pops back to that entry and the passed instance goes unused.
 * Otherwise it replaces the container's content and pushes a new entry under that name.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.R;

public class LiveClassFragment extends Fragment {
    public static final String TAG = "LiveClassFragment";
    private View fragmentView;

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.fragmentView = layoutInflater.inflate(R.layout.liveclassfragment, viewGroup, false);
        // Runs on each view creation, so a recreated view pops back to the existing
        // LiveClassesFragment entry instead of stacking another copy.
        loadFragment(new LiveClassesFragment());
        return this.fragmentView;
    }

    public void loadFragment(Fragment fragment) {
        String name = fragment.getClass().getName();
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Reuse an existing instance from the back stack if there is one
        if (!childFragmentManager.popBackStackImmediate(name, 0)) {
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            beginTransaction.replace(R.id.frameContainer, fragment);
            beginTransaction.addToBackStack(name);
            beginTransaction.commit();
        }
    }
}
