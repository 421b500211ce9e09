/*
 * Holds typed references to the four views of the fragment_download_pdfs layout and its
 * FrameLayout root: a RecyclerView plus a LinearLayout holding an image and a text. inflate builds
 * the layout and passes it to bind, and bind checks each view by id before creating the object,
 * throwing if any is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentDownloadPdfsBinding implements ViewBinding {
    @NonNull
    public final ImageView noCorseImage;

    @NonNull
    public final TextView noItem;

    @NonNull
    public final LinearLayout noItemLayout;

    @NonNull
    public final RecyclerView rvDownloadingPdf;

    /**
     * The constructor is private, so only bind creates instances, and each argument has already
     * been checked for null.
     */
    private FragmentDownloadPdfsBinding(@NonNull FrameLayout rootView, @NonNull ImageView noCorseImage, @NonNull TextView noItem,
            @NonNull LinearLayout noItemLayout, @NonNull RecyclerView rvDownloadingPdf) {
        this.rootView = rootView;
        this.noCorseImage = noCorseImage;
        this.noItem = noItem;
        this.noItemLayout = noItemLayout;
        this.rvDownloadingPdf = rvDownloadingPdf;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static FragmentDownloadPdfsBinding bind(@NonNull View view) {
        int id;
        // Because id is updated before each lookup, it names the view that was missing when the
        // chain stops early.
        id = R.id.no_corse_image;
        ImageView noCorseImage = view.findViewById(id);
        if(noCorseImage != null) {
            id = R.id.no_item;
            TextView noItem = view.findViewById(id);
            if(noItem != null) {
                id = R.id.no_item_layout;
                LinearLayout noItemLayout = view.findViewById(id);
                if(noItemLayout != null) {
                    id = R.id.rv_downloading_pdf;
                    RecyclerView rvDownloadingPdf = view.findViewById(id);
                    if(rvDownloadingPdf != null) {
                        // The outer view must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        return new FragmentDownloadPdfsBinding(((FrameLayout)view), noCorseImage, noItem, noItemLayout, rvDownloadingPdf);
                    }
                }
            }
        }

        // This is reached when any of the four lookups returns null, and the message names only
        // the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDownloadPdfsBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentDownloadPdfsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadPdfsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that the layout's own root comes back. It is
        // added to parent only when attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_download_pdfs, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return FragmentDownloadPdfsBinding.bind(view);
    }
}
