/*
 * Stateless static helpers for the screens. The date helpers build a fresh SimpleDateFormat on
 * each call, read server text with the shared SERVER_DATE_TIME or SERVER_DATE pattern, and mostly
 * log and hand back the input, or false, when parsing fails. Request headers come from
 * LoginManager's current token and user id. migrateDownloadedFiles ties the download helpers
 * together: getSaveDir names the old folder, Appx.fetch renames each file, and
 * NewDownloadViewModel stores the new path.
 */
package com.tornevo.core.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tonyodev.fetch2.Request;
import com.tornevo.core.Appx;
import com.tornevo.core.model.DownloadType;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Static helpers shared by the screens: checks, preferences, auth headers, sharing, dates,
 * YouTube thumbnails and the download folder.
 */
public class AppUtil {

    /** Date-time format of the server's values, for example "2020-06-01 18:30:00". */
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /** Reads the date part; SimpleDateFormat ignores a time that follows it. */
    private static final String SERVER_DATE = "yyyy-MM-dd";
    /**
     * Used for both reading and writing in getISTTime, so only the layout of the text changes,
     * never the clock time.
     */
    private static final String IST = "Asia/Kolkata";
    /** Folder under external storage where downloads were saved before they moved to app storage. */
    private static final String SAVE_FOLDER = "d";

    /** True for null or "". */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** True for a null or empty list. */
    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    /** The app's default SharedPreferences. */
    public static SharedPreferences getAppPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The signed-in user's token. */
    public static String getToken() {
        return LoginManager.getInstance().gettoken();
    }

    /** The signed-in user's "Authorization" token and "User-ID", as request headers. */
    public static Map<String, String> getHeadersWithAuth() {
        LoginManager loginManager = LoginManager.getInstance();
        // A new map on each call, so a caller can add its own headers without affecting anyone
        // else. The token goes in as it is, with no scheme prefix.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", loginManager.gettoken());
        headers.put("User-ID", loginManager.getuserid());
        return headers;
    }

    /** True when there is a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives a null NetworkInfo, which counts as offline; an active network
        // that is still connecting also counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Opens the share chooser with the text. */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        // Started from outside an activity (a view model's application), the chooser needs a task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Hides the soft keyboard from the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, a new unattached view stands in so that there is still a view
            // to ask for a window token.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True while this app's process is in the foreground. */
    public static boolean appInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named exactly after the package matches, so a separate process with
            // a ":name" suffix is not counted. An app that is visible but not at foreground
            // importance gives false.
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSizeInches(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the system bars, so this measures the whole panel. Example: 1080 by
        // 1920 pixels at 440 dpi both ways gives about 2.45 by 4.36 inches, a diagonal of about
        // 5.0.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    /** The discount of price against mrp (both whole rupees as text) as "N% off". */
    public static String getDiscountRange(String mrp, String price) {
        int mrpValue = Integer.parseInt(mrp);
        int priceValue = Integer.parseInt(price);
        // Integer arithmetic truncates: mrp 300 and price 200 give 10000 / 300 = 33, so the result
        // is "33% off". Text that is not a whole number throws NumberFormatException and an mrp of
        // 0 throws ArithmeticException; neither is caught here.
        return ((mrpValue - priceValue) * 100 / mrpValue) + "% off";
    }

    /** Cuts a score to two decimals, which also drops the double arithmetic's noise. */
    public static double truncate(double value) {
        // Rounds half up rather than cutting: 12.345 becomes 12.35 and 12.344 becomes 12.34.
        // BigDecimal.valueOf starts from the double's shortest text form, which keeps 12.345 from
        // reading as 12.34499.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Whole days from one date to the other. */
    public static long dateDiff(Date from, Date to) {
        // toDays drops the remainder: 36 hours gives 1, and a to that is before from gives a
        // negative count.
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /** The time from one date to the other as text, for example "5 minutes"; callers add "ago". */
    public static String getDateDiff(Date from, Date to) {
        long millis = Math.max(0, to.getTime() - from.getTime());
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        // Only the largest non-zero unit is kept, and a from in the future is clamped to zero. So
        // 90 minutes is "1 hour", 59 seconds is "59 seconds" and zero is "0 seconds".
        if (days > 0) {
            return plural(days, "day");
        }
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        if (hours > 0) {
            return plural(hours, "hour");
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        if (minutes > 0) {
            return plural(minutes, "minute");
        }
        return plural(TimeUnit.MILLISECONDS.toSeconds(millis), "second");
    }

    private static String plural(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s");
    }

    /** The time since a server date-time, for example "2 hours ago"; unreadable text comes back unchanged. */
    public static String getTimePassed(String dateTime) {
        try {
            // The text is read in the device's default time zone, so the age is right only when
            // the server's times are in that zone too.
            Date date = new SimpleDateFormat(SERVER_DATE_TIME, Locale.getDefault()).parse(dateTime);
            return getDateDiff(date, new Date()) + " ago";
        } catch (ParseException e) {
            Timber.e(e, "Could not read the date %s", dateTime);
            return dateTime;
        }
    }

    /** A time in milliseconds since the epoch, as text, shown as a date and time. */
    public static String getTimeFromTimeStamp(String timestamp) {
        try {
            // The text is trimmed and read as a whole number of milliseconds, then shown in the
            // device's time zone; only a number format error is caught.
            return new SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.getDefault()).format(new Date(Long.parseLong(timestamp.trim())));
        } catch (NumberFormatException e) {
            Timber.e(e, "Could not read the timestamp %s", timestamp);
            return timestamp;
        }
    }

    /** Reformats an IST date-time from one pattern to the other; unreadable text comes back unchanged. */
    public static String getISTTime(String fromPattern, String toPattern, String dateTime) {
        try {
            SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.getDefault());
            from.setTimeZone(TimeZone.getTimeZone(IST));
            SimpleDateFormat to = new SimpleDateFormat(toPattern, Locale.getDefault());
            to.setTimeZone(TimeZone.getTimeZone(IST));
            // Example: from HH:mm:ss to hh:mm a, 18:30:00 becomes 06:30 PM in an English locale.
            return to.format(from.parse(dateTime));
        } catch (ParseException e) {
            Timber.e(e, "Could not read the date %s", dateTime);
            return dateTime;
        }
    }

    /** True once a server date-time ("yyyy-MM-dd HH:mm:ss") is in the past. */
    public static boolean isDatePassed(String dateTime) {
        // A fresh format on each call, because SimpleDateFormat is not thread-safe; the device's
        // default time zone applies.
        return isDatePassed(dateTime, new SimpleDateFormat(SERVER_DATE_TIME, Locale.getDefault()));
    }

    /** True once the date-time, read with the format, is in the past; false if it cannot be read. */
    public static boolean isDatePassed(String dateTime, SimpleDateFormat format) {
        try {
            // before is strict, so a time equal to now, to the millisecond, does not count as
            // passed.
            return format.parse(dateTime).before(new Date());
        } catch (ParseException e) {
            Timber.e(e, "Could not read the date %s", dateTime);
            return false;
        }
    }

    /** True when the expiry date is more than two years from now. */
    public static boolean expiryIsMoreThan2Years(String expiryDate) {
        try {
            // The date is read as midnight at the start of that day, in the device's time zone.
            Date expiry = new SimpleDateFormat(SERVER_DATE, Locale.getDefault()).parse(expiryDate);
            Calendar twoYears = Calendar.getInstance();
            twoYears.add(Calendar.YEAR, 2);
            // The expiry is compared with now plus two years to the millisecond. An expiry on the
            // day exactly two years ahead is read as that day's midnight, falls before the mark
            // and gives false.
            return expiry.after(twoYears.getTime());
        } catch (ParseException e) {
            Timber.e(e, "Could not read the date %s", expiryDate);
            return false;
        }
    }

    /** A server date shown as "dd MMM yyyy"; unreadable text comes back unchanged. */
    public static String getFormattedDate(String date) {
        try {
            Date parsed = new SimpleDateFormat(SERVER_DATE, Locale.getDefault()).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            Timber.e(e, "Could not read the date %s", date);
            return date;
        }
    }

    /**
     * True when a chat message's posted-at value is not a time in milliseconds (missing, or the
     * server's placeholder), so its own user time has to be shown instead.
     */
    public static boolean validatePostedAt(String postedAt) {
        if (isNullOrEmpty(postedAt)) {
            return true;
        }
        try {
            // Any text Double.parseDouble accepts counts as a time, including a fraction or an
            // exponent, so "1.5e12" gives false.
            Double.parseDouble(postedAt);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static String youtubeMaxResThumbnail(String videoId) {
        // The id goes into the path unescaped, so a null id puts the text null into the URL;
        // callers must pass a bare video id.
        return "https://img.youtube.com/vi/" + videoId + "/maxresdefault.jpg";
    }

    public static String youtubeHQDefaultThumbnail(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    /** The folder under external storage where downloads used to be saved. */
    public static String getSaveDir() {
        return new File(Environment.getExternalStorageDirectory(), SAVE_FOLDER).getAbsolutePath();
    }

    /** The file name at the end of a path. */
    public static String breakDownFileLocation(String path) {
        // Text with no slash comes back whole, because lastIndexOf returns -1 and the cut starts
        // at 0; a trailing slash gives an empty name. Example: a/b/c.mp4 gives c.mp4.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Moves the listed downloads that are still in the old save folder into the app's own
     * storage, in a folder per download type, through their download tasks, which then name the
     * new file, and keeps their new paths in the type's list; a download whose file is elsewhere,
     * or whose task has not completed, is left alone.
     */
    public static void migrateDownloadedFiles(Context context, List<NewDownloadModel> downloads, DownloadType type) {
        File target = context.getExternalFilesDir(type.name());
        // getExternalFilesDir is null when shared storage is not available, so files then go to
        // internal storage under the same type name.
        if (target == null) {
            target = new File(context.getFilesDir(), type.name());
        }
        if (!target.isDirectory() && !target.mkdirs()) {
            Timber.e("Could not create %s", target);
            // Nothing is moved if the folder cannot be made, so no record ends up pointing into a
            // missing folder.
            return;
        }
        File saveDir = new File(getSaveDir());
        // Any type other than VIDEO updates the PDF list, so a new download type needs its own key
        // here.
        String key = type == DownloadType.VIDEO ? "VIDEO_DOWNLOAD_LIST" : "PDF_DOWNLOAD_LIST";
        for (NewDownloadModel download : downloads) {
            if (isNullOrEmpty(download.getSavedPath())) {
                continue;
            }
            File file = new File(download.getSavedPath());
            // File.equals compares paths as written, so only files directly in the old folder,
            // named by that same path, are moved; files in its subfolders stay where they are.
            if (!file.isFile() || !saveDir.equals(file.getParentFile())) {
                continue;
            }
            File movedFile = new File(target, file.getName());
            // A Request built from the link and the old path supplies the id of the task to
            // rename. The loop does not wait on the callbacks. A record changes only when its
            // rename succeeds; a failure only logs, and the record stays unchanged.
            Appx.fetch.renameCompletedDownloadFile(new Request(download.getDownloadLink(), download.getSavedPath()).getId(), movedFile.getAbsolutePath(), renamed -> {
                Timber.e("Moved %s to %s", file, movedFile);
                // The path stored is the one the renamed download reports, not movedFile, so the
                // list follows whatever name the task settled on.
                new NewDownloadViewModel((Application) context.getApplicationContext()).setSavedPath(download.getDownloadLink(), renamed.getFile(), key);
            }, error -> Timber.e("Could not move %s to %s: %s", file, movedFile, error));
        }
    }
}
