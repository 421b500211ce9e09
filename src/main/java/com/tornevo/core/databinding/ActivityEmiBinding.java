/*
 * Binds the activity_emi layout, whose root is a RelativeLayout, to ten required children: three
 * EditTexts, three TextViews, three ImageViews and one Button. Both inflate overloads pass the new
 * tree to bind, which looks the children up one by one and builds the binding only when all ten
 * exist. Otherwise it throws, naming the first absent ID.
 */
package com.tornevo.core.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityEmiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every view field is public and final and is assigned once by the private constructor from a
     * lookup in bind. Each is annotated non-null because bind never passes null.
     */
    @NonNull
    public final ImageView coIcon;

    @NonNull
    public final Button emiButton;

    @NonNull
    public final TextView formCo;

    @NonNull
    public final TextView formPh;

    @NonNull
    public final TextView formUser;

    @NonNull
    public final ImageView phIcon;

    @NonNull
    public final EditText userEmail;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final EditText userName;

    @NonNull
    public final EditText userPhone;

    /**
     * Three groups of three parameters each share a type: the ImageViews coIcon, phIcon and
     * userIcon, the TextViews formCo, formPh and formUser, and the EditTexts userEmail, userName
     * and userPhone. Positions within a group can be swapped without a compile error, so the call
     * in bind must match this order.
     */
    private ActivityEmiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coIcon,
            @NonNull Button emiButton, @NonNull TextView formCo, @NonNull TextView formPh,
            @NonNull TextView formUser, @NonNull ImageView phIcon, @NonNull EditText userEmail,
            @NonNull ImageView userIcon, @NonNull EditText userName,
            @NonNull EditText userPhone) {
        this.rootView = rootView;
        this.coIcon = coIcon;
        this.emiButton = emiButton;
        this.formCo = formCo;
        this.formPh = formPh;
        this.formUser = formUser;
        this.phIcon = phIcon;
        this.userEmail = userEmail;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userPhone = userPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmiBinding inflate(@NonNull LayoutInflater inflater) {
        // A parentless inflate: the returned binding's root is detached and carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching is left to addView, so root
        // is the RelativeLayout that bind casts.
        View root = inflater.inflate(R.layout.activity_emi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // missingId is unused if all IDs match
            @SuppressLint("ResourceType")
            ImageView coIcon = rootView.findViewById(R.id.coIcon);
            if (coIcon == null) {
                id = R.id.coIcon;
                break missingId;
            }

            @SuppressLint("ResourceType")
            Button emiButton = rootView.findViewById(R.id.emi_button);
            if (emiButton == null) {
                id = R.id.emi_button;
                break missingId;
            }

            @SuppressLint("ResourceType")
            TextView formCo = rootView.findViewById(R.id.formCo);
            if (formCo == null) {
                id = R.id.formCo;
                break missingId;
            }

            @SuppressLint("ResourceType")
            TextView formPh = rootView.findViewById(R.id.formPh);
            if (formPh == null) {
                id = R.id.formPh;
                break missingId;
            }

            @SuppressLint("ResourceType")
            TextView formUser = rootView.findViewById(R.id.formUser);
            if (formUser == null) {
                id = R.id.formUser;
                break missingId;
            }

            @SuppressLint("ResourceType")
            ImageView phIcon = rootView.findViewById(R.id.phIcon);
            if (phIcon == null) {
                id = R.id.phIcon;
                break missingId;
            }

            @SuppressLint("ResourceType")
            EditText userEmail = rootView.findViewById(R.id.userEmail);
            if (userEmail == null) {
                id = R.id.userEmail;
                break missingId;
            }

            @SuppressLint("ResourceType")
            ImageView userIcon = rootView.findViewById(R.id.userIcon);
            if (userIcon == null) {
                id = R.id.userIcon;
                break missingId;
            }

            @SuppressLint("ResourceType")
            EditText userName = rootView.findViewById(R.id.userName);
            if (userName == null) {
                id = R.id.userName;
                break missingId;
            }

            @SuppressLint("ResourceType")
            EditText userPhone = rootView.findViewById(R.id.userPhone);
            if (userPhone == null) {
                id = R.id.userPhone;
                break missingId;
            }

            // The RelativeLayout cast is the last check: a root of another type throws
            // ClassCastException after all ten lookups have succeeded.
            return new ActivityEmiBinding((RelativeLayout) rootView, coIcon, emiButton, formCo, formPh, formUser,
                    phIcon, userEmail, userIcon, userName, userPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
