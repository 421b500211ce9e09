/*
 * Gives typed access to an image view, a text view, a linear layout and a RecyclerView inside a
 * RelativeLayout root. Inflation always ends in bind. bind looks each view up by id and either
 * builds the holder or throws, naming the missing one.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class SubcategoryBookFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView noCorseImage;

    @NonNull
    public final TextView noItem;

    @NonNull
    public final LinearLayout noItemLayout;

    @NonNull
    public final RecyclerView subCategorizedBookRecycler;

    /**
     * Private, and bind calls it only once all four lookups return non-null views.
     */
    private SubcategoryBookFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noCorseImage,
            @NonNull TextView noItem, @NonNull LinearLayout noItemLayout,
            @NonNull RecyclerView subCategorizedBookRecycler) {
        this.rootView = rootView;
        this.noCorseImage = noCorseImage;
        this.noItem = noItem;
        this.noItemLayout = noItemLayout;
        this.subCategorizedBookRecycler = subCategorizedBookRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubcategoryBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubcategoryBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view manually means bind works on the inflated view, not on
        // the parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.subcategory_book_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubcategoryBookFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which name the error reports. For example, if both no_item and
        // sub_categorized_book_recycler are absent, the break happens at no_item and only that
        // name is reported.
        missingId: {
            id = R.id.no_corse_image;
            ImageView noCorseImage = (ImageView) rootView.findViewById(id);
            if (noCorseImage == null) {
                break missingId;
            }

            id = R.id.no_item;
            TextView noItem = (TextView) rootView.findViewById(id);
            if (noItem == null) {
                break missingId;
            }

            id = R.id.no_item_layout;
            LinearLayout noItemLayout = (LinearLayout) rootView.findViewById(id);
            if (noItemLayout == null) {
                break missingId;
            }

            id = R.id.sub_categorized_book_recycler;
            RecyclerView subCategorizedBookRecycler = (RecyclerView) rootView.findViewById(id);
            if (subCategorizedBookRecycler == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Any other root type fails this cast after the
            // lookups pass.
            return new SubcategoryBookFragmentBinding((RelativeLayout) rootView, noCorseImage, noItem, noItemLayout,
                    subCategorizedBookRecycler);
        }
        // Reached only through a break, with id still set to the id that found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
