/*
 * Binds the new_quiz_test_series_layout views to typed fields: a swipe-refresh wrapper around a
 * list, a title and an offline panel. Both inflate methods inflate the layout and then call bind.
 * bind can also wrap a tree inflated elsewhere and checks the four children in a fixed order. An
 * instance is returned only when all four exist; otherwise bind throws and names the first missing
 * ID. The root is a RelativeLayout and is reachable only through getRoot.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class NewQuizTestSeriesLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout noNetworkLayout;

    @NonNull
    public final RecyclerView quizTestSeriesRecycler;

    @NonNull
    public final SwipeRefreshLayout quizTestSeriesRefresher;

    @NonNull
    public final TextView title;

    /**
     * Private so that construction goes through bind, which has already verified that every view
     * argument is non-null.
     */
    private NewQuizTestSeriesLayoutBinding(@NonNull RelativeLayout rootView,
                                           @NonNull LinearLayout noNetworkLayout, @NonNull RecyclerView quizTestSeriesRecycler,
                                           @NonNull SwipeRefreshLayout quizTestSeriesRefresher, @NonNull TextView title) {
        this.rootView = rootView;
        this.noNetworkLayout = noNetworkLayout;
        this.quizTestSeriesRecycler = quizTestSeriesRecycler;
        this.quizTestSeriesRefresher = quizTestSeriesRefresher;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewQuizTestSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewQuizTestSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so a given parent only supplies layout parameters and
        // the explicit addView attaches the root exactly once.
        View root = inflater.inflate(R.layout.new_quiz_test_series_layout, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewQuizTestSeriesLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first writes its ID into id, so a break leaves id naming the view that was
        // not found. For example, if no_network_layout is present but quizTestSeriesRecycler is
        // not, the error names quizTestSeriesRecycler and the refresher and title are never looked
        // up.
        missingId: {
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(id);
            if (noNetworkLayout == null) {
                break missingId;
            }

            id = R.id.quizTestSeriesRecycler;
            RecyclerView quizTestSeriesRecycler = rootView.findViewById(id);
            if (quizTestSeriesRecycler == null) {
                break missingId;
            }

            id = R.id.quizTestSeriesRefresher;
            SwipeRefreshLayout quizTestSeriesRefresher = rootView.findViewById(id);
            if (quizTestSeriesRefresher == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new NewQuizTestSeriesLayoutBinding((RelativeLayout) rootView, noNetworkLayout,
                    quizTestSeriesRecycler, quizTestSeriesRefresher, title);
        }
        // Resolves the failed numeric ID to its resource name so the exception message points to
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
