/*
 * Keeps typed references to the views of fragment_home_new: three RecyclerViews, three TextViews,
 * a slider and the LinearLayout root. Inflating always goes through bind. bind checks every
 * required ID in turn and builds the immutable binding only when all are present; otherwise it
 * throws and names the first missing ID. Callers read the public final fields and use getRoot for
 * the fragment's content view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeNewBinding implements ViewBinding {

    public final RecyclerView coursesRecycler;

    public final RecyclerView instructorRecycler;

    public final TextView instructors;

    public final SliderView slider;

    public final TextView specialClasses;

    public final RecyclerView specialClassesRecycler;

    public final TextView title;

    public final TextView usernamemain;

    /**
     * Returned by getRoot. Its static type is LinearLayout because bind casts the root view to
     * that type after the lookups pass.
     */
    private final LinearLayout rootView;

    private FragmentHomeNewBinding (
        final LinearLayout rootView,
        final RecyclerView coursesRecycler,
        final RecyclerView instructorRecycler,
        final TextView instructors,
        final SliderView slider,
        final TextView specialClasses,
        final RecyclerView specialClassesRecycler,
        final TextView title,
        final TextView usernamemain
    ) {
        this.rootView = rootView;
        this.coursesRecycler = coursesRecycler;
        this.instructorRecycler = instructorRecycler;
        this.instructors = instructors;
        this.slider = slider;
        this.specialClasses = specialClasses;
        this.specialClassesRecycler = specialClassesRecycler;
        this.title = title;
        this.usernamemain = usernamemain;
    }

    @Override
    public LinearLayout getRoot () {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attachment.
     */
    public static FragmentHomeNewBinding inflate (final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeNewBinding inflate (
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The parent is used only for layout params because attachToRoot is false. That keeps the
        // returned root the inflated view, which is what bind expects. A true attachToParent with
        // a null parent makes addView throw.
        final View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Performs eight lookups in declaration order. id is updated before each one, so on the first
     * null it still identifies the missing view. For example, if special_classes exists but
     * special_classes_recycler does not, the exception names special_classes_recycler, and title
     * and usernamemain are never searched.
     */
    public static FragmentHomeNewBinding bind (final View rootView) {
        int id;
        // Every branch that does not return ends at this block's closing brace, so code after the
        // block runs only on a failed lookup.
        missingId: {
            id = R.id.courses_recycler;
            final RecyclerView coursesRecycler = rootView.findViewById(id);
            if (coursesRecycler != null) {
                id = R.id.instructor_recycler;
                final RecyclerView instructorRecycler = rootView.findViewById(id);
                if (instructorRecycler != null) {
                    id = R.id.instructors;
                    final TextView instructors = rootView.findViewById(id);
                    if (instructors != null) {
                        id = R.id.slider;
                        final SliderView slider = rootView.findViewById(id);
                        if (slider != null) {
                            id = R.id.special_classes;
                            final TextView specialClasses = rootView.findViewById(id);
                            if (specialClasses != null) {
                                id = R.id.special_classes_recycler;
                                final RecyclerView specialClassesRecycler = rootView.findViewById(id);
                                if (specialClassesRecycler != null) {
                                    id = R.id.title;
                                    final TextView title = rootView.findViewById(id);
                                    if (title != null) {
                                        id = R.id.usernamemain;
                                        final TextView usernamemain = rootView.findViewById(id);
                                        if (usernamemain != null) {
                                            // Built only after all eight views are found.
                                            // Arguments follow the constructor's parameter order,
                                            // so adding a view means updating the fields,
                                            // constructor and this call together.
                                            return new FragmentHomeNewBinding(
                                                (LinearLayout) rootView,
                                                coursesRecycler,
                                                instructorRecycler,
                                                instructors,
                                                slider,
                                                specialClasses,
                                                specialClassesRecycler,
                                                title,
                                                usernamemain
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

        // Looks up the resource name for the ID left in id, which always belongs to the failed
        // lookup.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
