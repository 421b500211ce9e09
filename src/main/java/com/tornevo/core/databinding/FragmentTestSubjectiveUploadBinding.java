/*
 * Binds the views of the fragment_test_subjective_upload layout to typed public fields: four
 * TextViews, one EditText and two LinearLayout containers under a LinearLayout root. Both inflate
 * overloads inflate the layout unattached, add it to a parent only on request, and pass it to
 * bind. bind finds each child by id in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentTestSubjectiveUploadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fileName;

    /**
     * The only editable field; bind casts the view under R.id.remarks to EditText, so the layout
     * must declare it as one.
     */
    @NonNull
    public final EditText remarks;

    @NonNull
    public final TextView submit;

    @NonNull
    public final LinearLayout submittedLayout;

    @NonNull
    public final TextView uploadFile;

    @NonNull
    public final LinearLayout uploadLayout;

    @NonNull
    public final TextView viewPaper;

    /**
     * Reachable only from bind, after every reference has passed its null check.
     */
    private FragmentTestSubjectiveUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName,
                                                @NonNull EditText remarks, @NonNull TextView submit,
                                                @NonNull LinearLayout submittedLayout, @NonNull TextView uploadFile,
                                                @NonNull LinearLayout uploadLayout, @NonNull TextView viewPaper) {
        this.rootView = rootView;
        this.fileName = fileName;
        this.remarks = remarks;
        this.submit = submit;
        this.submittedLayout = submittedLayout;
        this.uploadFile = uploadFile;
        this.uploadLayout = uploadLayout;
        this.viewPaper = viewPaper;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestSubjectiveUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestSubjectiveUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below so that root stays the
        // layout's own top view.
        View root = inflater.inflate(R.layout.fragment_test_subjective_upload, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestSubjectiveUploadBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the exception after the block can name the one
        // that failed.
        int id;
        missingId: {
            id = R.id.file_name;
            TextView fileName = (TextView) rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            // Each lookup casts to the declared field type; a view of another type under the same
            // id throws ClassCastException rather than the missing-view exception.
            id = R.id.remarks;
            EditText remarks = (EditText) rootView.findViewById(id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = (TextView) rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.submitted_layout;
            LinearLayout submittedLayout = (LinearLayout) rootView.findViewById(id);
            if (submittedLayout == null) {
                break missingId;
            }

            id = R.id.upload_file;
            TextView uploadFile = (TextView) rootView.findViewById(id);
            if (uploadFile == null) {
                break missingId;
            }

            id = R.id.upload_layout;
            LinearLayout uploadLayout = (LinearLayout) rootView.findViewById(id);
            if (uploadLayout == null) {
                break missingId;
            }

            id = R.id.view_paper;
            TextView viewPaper = (TextView) rootView.findViewById(id);
            if (viewPaper == null) {
                break missingId;
            }

            // Casting the root to LinearLayout here means a root of another type fails even when
            // every child was found.
            return new FragmentTestSubjectiveUploadBinding((LinearLayout) rootView, fileName, remarks, submit,
                    submittedLayout, uploadFile, uploadLayout, viewPaper);
        }
        // Resolves the stored numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
