/*
 * Binds element_notification, a CardView root containing a linear body, a date, a message, a title
 * and a circular notification image. The inflate overloads produce the view and pass it to bind.
 * bind resolves the five children by id and treats the root itself as layout. On the first lookup
 * that returns null, it throws NullPointerException with that id's resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ElementNotificationBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as CardView; layout holds the same reference.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView date;

  /**
   * Equal to rootView, because bind assigns the cast root rather than searching by id.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final CircularImageView notificationImage;

  @NonNull
  public final TextView title;

  private ElementNotificationBinding(@NonNull CardView rootView, @NonNull LinearLayout body,
      @NonNull TextView date, @NonNull CardView layout, @NonNull TextView message,
      @NonNull CircularImageView notificationImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.date = date;
    this.layout = layout;
    this.message = message;
    this.notificationImage = notificationImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens through addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.element_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so whichever lookup breaks out leaves its own id for the
    // message.
    missingId: {
      id = R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Skips the missing-id check. If the root is not a CardView, ClassCastException is thrown
      // here, before message is looked up.
      CardView layout = (CardView) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notification_image;
      CircularImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      // Example: if only the title is missing, body, date, message and the image pass, and the
      // thrown message ends in id/title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ElementNotificationBinding((CardView) rootView, body, date, layout, message,
          notificationImage, title);
    }
    // Only reachable by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
