/*
 * Holds typed references to a RecyclerView, a SwipeRefreshLayout and three text views under a
 * LinearLayout root. inflate delegates to bind. bind checks the five ids in order and throws with
 * the resource name of the first one that is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class StudymycoursefragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView eBookRcv;

    @NonNull
    public final TextView ebookNoData;

    @NonNull
    public final TextView ebookNoInternet;

    @NonNull
    public final SwipeRefreshLayout ebookRefresh;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind, so every field holds a view that was found non-null.
     */
    private StudymycoursefragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView eBookRcv,
            @NonNull TextView ebookNoData, @NonNull TextView ebookNoInternet,
            @NonNull SwipeRefreshLayout ebookRefresh, @NonNull TextView title) {
        this.rootView = rootView;
        this.eBookRcv = eBookRcv;
        this.ebookNoData = ebookNoData;
        this.ebookNoInternet = ebookNoInternet;
        this.ebookRefresh = ebookRefresh;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudymycoursefragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudymycoursefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView after inflation, so bind always receives the inflated root.
        // A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.studymycoursefragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudymycoursefragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the failure path after the block reports the
        // first missing view. For instance, a layout lacking ebookRefresh stops there, and title
        // is never searched.
        missingId: {
            id = R.id.eBook_rcv;
            RecyclerView eBookRcv = (RecyclerView) rootView.findViewById(id);
            if (eBookRcv == null) {
                break missingId;
            }

            id = R.id.ebookNoData;
            TextView ebookNoData = (TextView) rootView.findViewById(id);
            if (ebookNoData == null) {
                break missingId;
            }

            id = R.id.ebookNoInternet;
            TextView ebookNoInternet = (TextView) rootView.findViewById(id);
            if (ebookNoInternet == null) {
                break missingId;
            }

            id = R.id.ebookRefresh;
            SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
            if (ebookRefresh == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new StudymycoursefragmentBinding((LinearLayout) rootView, eBookRcv, ebookNoData, ebookNoInternet,
                    ebookRefresh, title);
        }
        // getResourceName turns the integer id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
