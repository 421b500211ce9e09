/*
 * Binds the views of the fragment_test_terms layout, whose top view is a SwipeRefreshLayout, to
 * typed fields: several TextViews, a Button, a RelativeLayout, a ConstraintLayout and a WebView.
 * The inflate overloads inflate the layout without attaching, optionally add it to a parent, and
 * hand it to bind. bind looks up each child by id in a fixed order, but takes the refresh layout
 * from the root itself instead of looking it up, so testTermsRefresh and getRoot return the same
 * object. A missing child makes bind throw a NullPointerException naming that id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentTestTermsBinding implements ViewBinding {
    /**
     * The same object as testTermsRefresh, since bind casts the one root it receives to
     * SwipeRefreshLayout for both.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView testTermDuration;

    @NonNull
    public final TextView testTermMarks;

    @NonNull
    public final Button testTermsAgreeBtn;

    @NonNull
    public final RelativeLayout testTermsDurationLayout;

    @NonNull
    public final ConstraintLayout testTermsInternet;

    @NonNull
    public final TextView testTermsName;

    @NonNull
    public final TextView testTermsNoData;

    @NonNull
    public final TextView testTermsNoInternet;

    /**
     * Never found by id: bind assigns it the root view, so it is always identical to getRoot().
     */
    @NonNull
    public final SwipeRefreshLayout testTermsRefresh;

    @NonNull
    public final WebView webView;

    /**
     * Only bind calls this, with every reference already null-checked.
     */
    private FragmentTestTermsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView testTermDuration,
                                     @NonNull TextView testTermMarks, @NonNull Button testTermsAgreeBtn,
                                     @NonNull RelativeLayout testTermsDurationLayout,
                                     @NonNull ConstraintLayout testTermsInternet, @NonNull TextView testTermsName,
                                     @NonNull TextView testTermsNoData, @NonNull TextView testTermsNoInternet,
                                     @NonNull SwipeRefreshLayout testTermsRefresh, @NonNull WebView webView) {
        this.rootView = rootView;
        this.testTermDuration = testTermDuration;
        this.testTermMarks = testTermMarks;
        this.testTermsAgreeBtn = testTermsAgreeBtn;
        this.testTermsDurationLayout = testTermsDurationLayout;
        this.testTermsInternet = testTermsInternet;
        this.testTermsName = testTermsName;
        this.testTermsNoData = testTermsNoData;
        this.testTermsNoInternet = testTermsNoInternet;
        this.testTermsRefresh = testTermsRefresh;
        this.webView = webView;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // With attachToRoot false, the parent only shapes layout params and root remains the
        // SwipeRefreshLayout itself.
        View root = inflater.inflate(R.layout.fragment_test_terms, parent, false);
        // attachToParent true with a null parent would fail at addView, so a parent must accompany
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestTermsBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up so the exception can name the child that was missing.
        int id;
        // Any null lookup breaks out to the exception; the constructor is reached only after every
        // check passes.
        missingId: {
            id = R.id.test_term_duration;
            TextView testTermDuration = (TextView) rootView.findViewById(id);
            if (testTermDuration == null) {
                break missingId;
            }

            id = R.id.test_term_marks;
            TextView testTermMarks = (TextView) rootView.findViewById(id);
            if (testTermMarks == null) {
                break missingId;
            }

            // Ids in this layout mix naming styles (testTerms_agree_btn, testTermsNoData,
            // webView), so each lookup must match the exact R.id name, and renaming an id in the
            // layout requires changing its line here.
            id = R.id.testTerms_agree_btn;
            Button testTermsAgreeBtn = (Button) rootView.findViewById(id);
            if (testTermsAgreeBtn == null) {
                break missingId;
            }

            id = R.id.test_terms_duration_layout;
            RelativeLayout testTermsDurationLayout = (RelativeLayout) rootView.findViewById(id);
            if (testTermsDurationLayout == null) {
                break missingId;
            }

            id = R.id.test_terms_internet;
            ConstraintLayout testTermsInternet = (ConstraintLayout) rootView.findViewById(id);
            if (testTermsInternet == null) {
                break missingId;
            }

            id = R.id.test_terms_name;
            TextView testTermsName = (TextView) rootView.findViewById(id);
            if (testTermsName == null) {
                break missingId;
            }

            id = R.id.testTermsNoData;
            TextView testTermsNoData = (TextView) rootView.findViewById(id);
            if (testTermsNoData == null) {
                break missingId;
            }

            id = R.id.testTermsNoInternet;
            TextView testTermsNoInternet = (TextView) rootView.findViewById(id);
            if (testTermsNoInternet == null) {
                break missingId;
            }

            // This step has neither a lookup nor a null check: a root of another type throws
            // ClassCastException at this cast, before the webView lookup runs.
            SwipeRefreshLayout testTermsRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.webView;
            // WebView is the last lookup, so it is reported only when every earlier child was
            // found.
            WebView webView = (WebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as testTermsRefresh.
            return new FragmentTestTermsBinding((SwipeRefreshLayout) rootView, testTermDuration, testTermMarks,
                    testTermsAgreeBtn, testTermsDurationLayout, testTermsInternet, testTermsName, testTermsNoData,
                    testTermsNoInternet, testTermsRefresh, webView);
        }
        // Converts the numeric id left in id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
