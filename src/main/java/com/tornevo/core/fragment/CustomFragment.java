package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** Base of the app's fragments, as CustomAppCompatActivity is of its screens. */
public class CustomFragment extends Fragment {
}
