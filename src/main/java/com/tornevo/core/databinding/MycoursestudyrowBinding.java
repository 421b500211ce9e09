/*
 * Binds the mycoursestudyrow layout, an image and a text view inside a LinearLayout root, to typed
 * fields. inflate builds the tree and calls bind, which looks up the two children and uses the
 * root itself as mainlayout. A missing child makes bind throw and name that ID.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class MycoursestudyrowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView3;

    /**
     * The same view as the root; bind assigns it from the root instead of searching by ID.
     */
    @NonNull
    public final LinearLayout mainlayout;

    @NonNull
    public final TextView textView2;

    private MycoursestudyrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
                                    @NonNull LinearLayout mainlayout, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.mainlayout = mainlayout;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MycoursestudyrowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the row has no container layout parameters until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycoursestudyrowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the parent only supplies layout parameters and the
        // addView below does the one attach.
        View root = inflater.inflate(R.layout.mycoursestudyrow, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycoursestudyrowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records each ID before its lookup, so a break leaves id naming the missing view. For
        // example, if imageView3 is missing, textView2 is never checked.
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            // No lookup is done, so this step cannot fail; the cast requires the root to be a
            // LinearLayout.
            LinearLayout mainlayout = (LinearLayout) rootView;

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            return new MycoursestudyrowBinding((LinearLayout) rootView, imageView3, mainlayout,
                    textView2);
        }
        // Turns the failed ID into a resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
