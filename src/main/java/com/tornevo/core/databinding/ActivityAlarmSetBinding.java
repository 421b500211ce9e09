/*
 * Binds the activity_alarm_set layout: a LinearLayout root with sixteen children found by id,
 * among them buttons, time labels and several LinearLayout sections, plus an included toolbar
 * exposed as its own ToolbarLayoutBinding. bind looks each id up in a fixed order, reassigning id
 * before each lookup, and throws a NullPointerException naming the first one not found; the
 * binding is built only after every lookup succeeds. inflate inflates unattached, optionally adds
 * the root to parent, then defers to bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityAlarmSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView cancelReminder;

  @NonNull
  public final EditText hourPicker;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final LinearLayout reminder;

  @NonNull
  public final Button setReminder;

  @NonNull
  public final Button setSleep;

  @NonNull
  public final Button setWake;

  @NonNull
  public final LinearLayout sleep;

  @NonNull
  public final ImageView sleepPicker;

  @NonNull
  public final TextView sleepTime;

  /**
   * A nested binding rather than a raw view, so the toolbar's children are read through
   * ToolbarLayoutBinding's fields instead of being looked up again.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ImageView wakePicker;

  @NonNull
  public final TextView wakeTime;

  @NonNull
  public final LinearLayout wakeup;

  /**
   * Only bind calls this, after all sixteen lookups succeed, so no field is ever null.
   */
  private ActivityAlarmSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttons,
      @NonNull TextView cancelReminder, @NonNull EditText hourPicker, @NonNull TextView hourTv,
      @NonNull TextView remindTv, @NonNull LinearLayout reminder, @NonNull Button setReminder,
      @NonNull Button setSleep, @NonNull Button setWake, @NonNull LinearLayout sleep,
      @NonNull ImageView sleepPicker, @NonNull TextView sleepTime,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull ImageView wakePicker,
      @NonNull TextView wakeTime, @NonNull LinearLayout wakeup) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cancelReminder = cancelReminder;
    this.hourPicker = hourPicker;
    this.hourTv = hourTv;
    this.remindTv = remindTv;
    this.reminder = reminder;
    this.setReminder = setReminder;
    this.setSleep = setSleep;
    this.setWake = setWake;
    this.sleep = sleep;
    this.sleepPicker = sleepPicker;
    this.sleepTime = sleepTime;
    this.toolbar = toolbar;
    this.wakePicker = wakePicker;
    this.wakeTime = wakeTime;
    this.wakeup = wakeup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own top view; an attached inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_alarm_set, parent, false);
    // With attachToParent true and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // If sleep_picker is missing, the ten lookups before it succeed, id holds R.id.sleep_picker
      // at the break, and the message names that resource; later ids such as toolbar are never
      // checked.
      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_reminder;
      TextView cancelReminder = rootView.findViewById(id);
      if (cancelReminder == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      EditText hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextView hourTv = rootView.findViewById(id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = rootView.findViewById(id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.reminder;
      LinearLayout reminder = rootView.findViewById(id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.set_reminder;
      Button setReminder = rootView.findViewById(id);
      if (setReminder == null) {
        break missingId;
      }

      id = R.id.set_sleep;
      Button setSleep = rootView.findViewById(id);
      if (setSleep == null) {
        break missingId;
      }

      id = R.id.set_wake;
      Button setWake = rootView.findViewById(id);
      if (setWake == null) {
        break missingId;
      }

      id = R.id.sleep;
      LinearLayout sleep = rootView.findViewById(id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_picker;
      ImageView sleepPicker = rootView.findViewById(id);
      if (sleepPicker == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = rootView.findViewById(id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a plain View here and handed to ToolbarLayoutBinding.bind, which builds the nested
      // binding from it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the wake lookups; if it throws, the exception leaves this method directly,
      // skipping the missingId report and the checks for wake_picker, wake_time and wakeup.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.wake_picker;
      ImageView wakePicker = rootView.findViewById(id);
      if (wakePicker == null) {
        break missingId;
      }

      id = R.id.wake_time;
      TextView wakeTime = rootView.findViewById(id);
      if (wakeTime == null) {
        break missingId;
      }

      id = R.id.wakeup;
      LinearLayout wakeup = rootView.findViewById(id);
      if (wakeup == null) {
        break missingId;
      }

      // Stores the ToolbarLayoutBinding, not the raw toolbar view, in the toolbar field; the cast
      // throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAlarmSetBinding((LinearLayout) rootView, buttons, cancelReminder,
          hourPicker, hourTv, remindTv, reminder, setReminder, setSleep, setWake, sleep,
          sleepPicker, sleepTime, binding_toolbar, wakePicker, wakeTime, wakeup);
    }
    // getResourceName turns the failing int id into its package:type/name form for the message; an
    // id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
