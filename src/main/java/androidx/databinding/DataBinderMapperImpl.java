/*
 * Maps layout resource ids to their generated binding classes and back. getDataBinder takes an
 * inflated root view and a layout id, checks that the root's tag names the same layout, and builds
 * the matching binding around that view. getLayoutId turns such a tag back into its layout id.
 * Both methods hold the same nine tag strings, so a layout added to one must be added to the other
 * with an identical tag. Nothing is cached: each call builds a new binding object.
 */
package androidx.databinding;

import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityEpSpecialWatchBindingImpl;
import com.tornevo.core.databinding.CoursePurchaseListItemBindingImpl;
import com.tornevo.core.databinding.FragmentDownloadedClasessBindingImpl;
import com.tornevo.core.databinding.FragmentExamSpecialBindingImpl;
import com.tornevo.core.databinding.FragmentLiveBindingImpl;
import com.tornevo.core.databinding.FragmentMyPurchasesBindingImpl;
import com.tornevo.core.databinding.FragmentPreviousBindingImpl;
import com.tornevo.core.databinding.OtherPurchaseListItemBindingImpl;
import com.tornevo.core.databinding.SpecialLiveListItemBindingImpl;

/**
 * The layout-to-binding map that the data-binding compiler generates for an app: DataBindingUtil
 * finds it under this name and asks it for the binding of each data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Compares the id against each layout in turn; at most one branch can match, so their order
     * does not matter. A missing tag fails before any lookup. A tag that belongs to another
     * layout, or isn't a String at all, throws IllegalArgumentException. An id that no branch
     * knows yields null, which tells the caller this mapper has no binding for that layout. For
     * example, R.layout.fragment_live with the tag "layout/fragment_live_0" gives a new
     * FragmentLiveBindingImpl over that view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag identifies which layout the root came from, and it is matched by exact string,
        // not by prefix.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_ep_special_watch) {
            if ("layout/activity_ep_special_watch_0".equals(tag)) {
                return new ActivityEpSpecialWatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ep_special_watch is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.course_purchase_list_item) {
            if ("layout/course_purchase_list_item_0".equals(tag)) {
                return new CoursePurchaseListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for course_purchase_list_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_downloaded_clasess) {
            if ("layout/fragment_downloaded_clasess_0".equals(tag)) {
                return new FragmentDownloadedClasessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_downloaded_clasess is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_exam_special) {
            if ("layout/fragment_exam_special_0".equals(tag)) {
                return new FragmentExamSpecialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_special is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_live) {
            if ("layout/fragment_live_0".equals(tag)) {
                return new FragmentLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_my_purchases) {
            if ("layout/fragment_my_purchases_0".equals(tag)) {
                return new FragmentMyPurchasesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_purchases is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_previous) {
            if ("layout/fragment_previous_0".equals(tag)) {
                return new FragmentPreviousBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_previous is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.other_purchase_list_item) {
            if ("layout/other_purchase_list_item_0".equals(tag)) {
                return new OtherPurchaseListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for other_purchase_list_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.special_live_list_item) {
            if ("layout/special_live_list_item_0".equals(tag)) {
                return new SpecialLiveListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for special_live_list_item is invalid. Received: " + tag);
        }
        return null;
    }

    /**
     * Always returns null, so this mapper never builds a binding from an array of root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * The inverse of getDataBinder's checks: the same tag strings map back to their layout ids. A
     * null or unknown tag fails every equals test and yields 0. Android never assigns 0 as a
     * resource id, so callers can read 0 as "not a binding layout".
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_ep_special_watch_0".equals(tag)) {
            return R.layout.activity_ep_special_watch;
        }
        if ("layout/course_purchase_list_item_0".equals(tag)) {
            return R.layout.course_purchase_list_item;
        }
        if ("layout/fragment_downloaded_clasess_0".equals(tag)) {
            return R.layout.fragment_downloaded_clasess;
        }
        if ("layout/fragment_exam_special_0".equals(tag)) {
            return R.layout.fragment_exam_special;
        }
        if ("layout/fragment_live_0".equals(tag)) {
            return R.layout.fragment_live;
        }
        if ("layout/fragment_my_purchases_0".equals(tag)) {
            return R.layout.fragment_my_purchases;
        }
        if ("layout/fragment_previous_0".equals(tag)) {
            return R.layout.fragment_previous;
        }
        if ("layout/other_purchase_list_item_0".equals(tag)) {
            return R.layout.other_purchase_list_item;
        }
        if ("layout/special_live_list_item_0".equals(tag)) {
            return R.layout.special_live_list_item;
        }
        return 0;
    }

    /**
     * Always null, so this mapper gives no binding-resource id a readable name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
