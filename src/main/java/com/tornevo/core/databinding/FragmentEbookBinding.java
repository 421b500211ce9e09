/*
 * Holds typed references to seven views of the fragment_ebook layout: a RecyclerView, a
 * SwipeRefreshLayout, two status TextViews and an empty-state group made of a LinearLayout, an
 * ImageView and a TextView, under a ConstraintLayout root. inflate builds the layout and passes it
 * to bind. bind looks up the views in a fixed order and creates the object only when all seven are
 * present, so each public field is non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentEbookBinding implements ViewBinding {
    @NonNull
    public final RecyclerView eBookRcv;

    @NonNull
    public final TextView ebookNoData;

    @NonNull
    public final TextView ebookNoInternet;

    @NonNull
    public final SwipeRefreshLayout ebookRefresh;

    @NonNull
    public final ImageView noCorseImage;

    @NonNull
    public final TextView noItem;

    @NonNull
    public final LinearLayout noItemLayout;

    /**
     * The constructor is private, so bind is the only caller, and it passes only views that were
     * found.
     */
    private FragmentEbookBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView eBookRcv, @NonNull TextView ebookNoData,
            @NonNull TextView ebookNoInternet, @NonNull SwipeRefreshLayout ebookRefresh, @NonNull ImageView noCorseImage, @NonNull TextView noItem,
            @NonNull LinearLayout noItemLayout) {
        this.rootView = rootView;
        this.eBookRcv = eBookRcv;
        this.ebookNoData = ebookNoData;
        this.ebookNoInternet = ebookNoInternet;
        this.ebookRefresh = ebookRefresh;
        this.noCorseImage = noCorseImage;
        this.noItem = noItem;
        this.noItemLayout = noItemLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static FragmentEbookBinding bind(@NonNull View view) {
        int id;
        // The order here is the order of the checks. The first id that finds no view ends the
        // chain and is reported, and later views are not looked up.
        id = R.id.eBook_rcv;
        RecyclerView eBookRcv = view.findViewById(id);
        if(eBookRcv != null) {
            // Ids such as ebookNoData use camel case while others use underscores, so each lookup
            // must use the exact R.id name the layout declares.
            id = R.id.ebookNoData;
            TextView ebookNoData = view.findViewById(id);
            if(ebookNoData != null) {
                id = R.id.ebookNoInternet;
                TextView ebookNoInternet = view.findViewById(id);
                if(ebookNoInternet != null) {
                    id = R.id.ebookRefresh;
                    // The refresh view is typed as SwipeRefreshLayout, so a view with this id of
                    // another type makes the assignment throw ClassCastException.
                    SwipeRefreshLayout ebookRefresh = view.findViewById(id);
                    if(ebookRefresh != null) {
                        id = R.id.no_corse_image;
                        ImageView noCorseImage = view.findViewById(id);
                        if(noCorseImage != null) {
                            id = R.id.no_item;
                            TextView noItem = view.findViewById(id);
                            if(noItem != null) {
                                id = R.id.no_item_layout;
                                LinearLayout noItemLayout = view.findViewById(id);
                                if(noItemLayout != null) {
                                    // This is reached only after all seven checks pass. The outer
                                    // view must be a ConstraintLayout for the cast to succeed.
                                    return new FragmentEbookBinding(((ConstraintLayout)view), eBookRcv, ebookNoData, ebookNoInternet, ebookRefresh, noCorseImage, noItem, noItemLayout);
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still holds the last attempted lookup. For example, if only ebookNoInternet is
        // missing, the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentEbookBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentEbookBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEbookBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root. attachToParent
        // then adds it by hand, which fails on a null parent.
        View view = inflater.inflate(R.layout.fragment_ebook, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return FragmentEbookBinding.bind(view);
    }
}
