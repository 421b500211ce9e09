/*
 * Gives typed access to the views of fragment_instructor, whose root is a ScrollView: a course
 * RecyclerView, several TextViews, a header image, a circular picture and a LinearLayout. Both
 * inflate overloads end in bind. bind looks up eight IDs one after another and either returns a
 * binding holding every view or throws, naming the first ID that was not found. The fields are
 * final, so one binding always refers to one inflated tree.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentInstructorBinding implements ViewBinding {

    public final RecyclerView courseRecycler;

    public final TextView features;

    public final ImageView header;

    public final TextView headline;

    public final TextView name;

    public final LinearLayout nameLl;

    public final CircleImageView picture;

    public final TextView plans;

    /**
     * Cast from the root view in bind. A layout whose top element is not a ScrollView fails with
     * ClassCastException once all lookups pass.
     */
    private final ScrollView rootView;

    private FragmentInstructorBinding (
        final ScrollView rootView,
        final RecyclerView courseRecycler,
        final TextView features,
        final ImageView header,
        final TextView headline,
        final TextView name,
        final LinearLayout nameLl,
        final CircleImageView picture,
        final TextView plans
    ) {
        this.rootView = rootView;
        this.courseRecycler = courseRecycler;
        this.features = features;
        this.header = header;
        this.headline = headline;
        this.name = name;
        this.nameLl = nameLl;
        this.picture = picture;
        this.plans = plans;
    }

    @Override
    public ScrollView getRoot () {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root has no container layout params.
     */
    public static FragmentInstructorBinding inflate (final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInstructorBinding inflate (
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // With false here the parent only provides layout params. The optional addView afterwards
        // attaches the root while the method still binds and returns the inflated root itself. A
        // null parent combined with attachToParent true throws at addView.
        final View root = inflater.inflate(R.layout.fragment_instructor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Walks through course_recycler, features, header, headline, name, name_ll, picture and plans
     * in that order. id is assigned before each search, so the first null result leaves id
     * pointing at the missing view. For example, if name_ll is absent, the error names name_ll,
     * and picture and plans are not searched.
     */
    public static FragmentInstructorBinding bind (final View rootView) {
        int id;
        // Dropping out of this block without a return is the only way to reach the throw below.
        missingId: {
            id = R.id.course_recycler;
            final RecyclerView courseRecycler = rootView.findViewById(id);
            if (courseRecycler != null) {
                id = R.id.features;
                final TextView features = rootView.findViewById(id);
                if (features != null) {
                    id = R.id.header;
                    final ImageView header = rootView.findViewById(id);
                    if (header != null) {
                        id = R.id.headline;
                        final TextView headline = rootView.findViewById(id);
                        if (headline != null) {
                            id = R.id.name;
                            final TextView name = rootView.findViewById(id);
                            if (name != null) {
                                id = R.id.name_ll;
                                final LinearLayout nameLl = rootView.findViewById(id);
                                if (nameLl != null) {
                                    id = R.id.picture;
                                    final CircleImageView picture = rootView.findViewById(id);
                                    if (picture != null) {
                                        id = R.id.plans;
                                        final TextView plans = rootView.findViewById(id);
                                        if (plans != null) {
                                            // Reached only when all eight views are non-null. The
                                            // ScrollView cast happens here, after the lookups.
                                            return new FragmentInstructorBinding(
                                                (ScrollView) rootView,
                                                courseRecycler,
                                                features,
                                                header,
                                                headline,
                                                name,
                                                nameLl,
                                                picture,
                                                plans
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resolves the numeric ID to its resource name so the thrown message says which view the
        // layout lacked.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
