/*
 * Binds the views of main_toolbar_layout to typed fields: the category selector, the notification
 * and search holders with their icons, and the header image. The two inflate methods create the
 * view tree and then hand it to bind, which can also be called on a root inflated elsewhere. bind
 * resolves each child by ID in a fixed order and throws with the resource name of the first
 * missing ID, so a returned instance has every field set. The root view is itself the Toolbar, so
 * the maintoolbar field and getRoot return the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class MainToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final LinearLayout appCategoryLayout;

    @NonNull
    public final TextView appCategoryText;

    @NonNull
    public final Toolbar maintoolbar;

    @NonNull
    public final TextView notificationCount;

    @NonNull
    public final RelativeLayout notificationHolder;

    @NonNull
    public final ImageView notificationImage;

    @NonNull
    public final RelativeLayout searchHolder;

    @NonNull
    public final ImageView searchImage;

    /**
     * Bound as an ImageView despite its name, so only ImageView operations apply to it.
     */
    @NonNull
    public final ImageView tvHeaderTitle;

    /**
     * Receives the root twice, as rootView and as maintoolbar, because the layout's toolbar is its
     * top-level view.
     */
    private MainToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull LinearLayout appCategoryLayout,
                                     @NonNull TextView appCategoryText, @NonNull Toolbar maintoolbar,
                                     @NonNull TextView notificationCount, @NonNull RelativeLayout notificationHolder,
                                     @NonNull ImageView notificationImage, @NonNull RelativeLayout searchHolder,
                                     @NonNull ImageView searchImage, @NonNull ImageView tvHeaderTitle) {
        this.rootView = rootView;
        this.appCategoryLayout = appCategoryLayout;
        this.appCategoryText = appCategoryText;
        this.maintoolbar = maintoolbar;
        this.notificationCount = notificationCount;
        this.notificationHolder = notificationHolder;
        this.notificationImage = notificationImage;
        this.searchHolder = searchHolder;
        this.searchImage = searchImage;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the toolbar gets no container layout parameters
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so a given parent only provides layout parameters and
        // the addView below performs the single attach.
        View root = inflater.inflate(R.layout.main_toolbar_layout, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainToolbarLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so on a break it names the view that was not found, and
        // that value feeds the exception message below.
        missingId: {
            id = R.id.app_category_layout;
            LinearLayout appCategoryLayout = rootView.findViewById(id);
            if (appCategoryLayout == null) {
                break missingId;
            }

            id = R.id.app_category_text;
            TextView appCategoryText = rootView.findViewById(id);
            if (appCategoryText == null) {
                break missingId;
            }

            // No lookup is done here because the toolbar is the root itself, so this step cannot
            // fail and leaves id unchanged. The cast throws ClassCastException if the root is some
            // other view type.
            Toolbar maintoolbar = (Toolbar) rootView;

            id = R.id.notification_count;
            TextView notificationCount = rootView.findViewById(id);
            if (notificationCount == null) {
                break missingId;
            }

            id = R.id.notification_holder;
            RelativeLayout notificationHolder = rootView.findViewById(id);
            if (notificationHolder == null) {
                break missingId;
            }

            id = R.id.notification_image;
            ImageView notificationImage = rootView.findViewById(id);
            if (notificationImage == null) {
                break missingId;
            }

            id = R.id.search_holder;
            RelativeLayout searchHolder = rootView.findViewById(id);
            if (searchHolder == null) {
                break missingId;
            }

            id = R.id.search_image;
            ImageView searchImage = rootView.findViewById(id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            ImageView tvHeaderTitle = rootView.findViewById(id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            // Reached only after all eight ID lookups succeed, and both the root and the
            // maintoolbar arguments come from the same cast view.
            return new MainToolbarLayoutBinding((Toolbar) rootView, appCategoryLayout, appCategoryText,
                    maintoolbar, notificationCount, notificationHolder, notificationImage, searchHolder,
                    searchImage, tvHeaderTitle);
        }
        // getResourceName yields the package:id/entry form. For example, if search_holder is
        // absent, the message ends with that name, and the lookups after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
