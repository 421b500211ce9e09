/*
 * Shows a vertical list of store products and handles the share actions its list items call back
 * into. With a "category"/"subCategory" argument bundle, onCreateView asks the activity-scoped
 * StoreViewModel for those books; otherwise it loads the general product list. The view model
 * answers through setProducts and loadingData. Both share actions use one storage-permission
 * request with code 9: each stores its inputs in fields before asking, and
 * onRequestPermissionsResult reads those fields to decide which action to finish.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.StoreListener;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

public class StoreFragment extends CustomFragment implements StoreListener, DynamicLinkListener {

    public StoreFragment() {
    }

    public static final String TAG = "StoreFragment";
    
    /**
     * Set in onAttach and nulled in onDetach, so it holds a value only while the fragment is
     * attached.
     */
    private Context context;
    private RecyclerView storeRecycler;
    private LinearLayout noItemLayout;
    /**
     * Title for a pending plain share; null marks the pending request as a dynamic link.
     */
    private String title;
    private String id,name,linkType;
 private String category,subCategory;
    private StoreAdapter storeAdapter;
    private StoreViewModel storeViewModel;
    private DynamicLinksViewModel dynamicLinksViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_store, container, false);
        storeRecycler = view.findViewById(R.id.storeRecycler);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Link generation is scoped to this fragment, but StoreViewModel on the next line is
        // scoped to the host activity, so fragments of that activity share one instance.
        dynamicLinksViewModel = ViewModelProviders.of(this).get(DynamicLinksViewModel.class);
        storeViewModel = ViewModelProviders.of(getActivity()).get(StoreViewModel.class);
     // Without an argument bundle, getArguments() returns null and the call throws, so the catch
     // loads the unfiltered products. A bundle that lacks a key does not throw; it passes null on
     // instead.
     try {
            category = getArguments().getString("category");
            subCategory = getArguments().getString("subCategory");
            storeViewModel.getNewBooks(this,category,subCategory);
        } catch (Exception e) {
            storeViewModel.getProducts(this);
            storeViewModel.fetchProducts(this);
        }

        storeRecycler.setLayoutManager(new LinearLayoutManager(context));
        storeRecycler.setHasFixedSize(true);
        return view;
    }

    @Override
    public void setProducts(List<ProductDataItem> productDataItems) {
        // A new adapter is built on every call, so each delivery replaces the whole list.
        storeAdapter = new StoreAdapter(productDataItems, context,this);
        storeRecycler.setAdapter(storeAdapter);
    }

    @Override
    public void startPayTMTransaction(int productID, String phone, int amount) {
    }

    @Override
    public void startPayment(int amount, int productID, String phone, String email, Activity activity) {
    }

    @Override
    public void validateAndCheckout() {
    }

    @Override
    public void loadingData(boolean loading) {
        // While loading, the no-item layout stands in for the list. When loading ends, the list is
        // shown even if it has no rows.
        if (loading) {
            noItemLayout.setVisibility(View.VISIBLE);
            storeRecycler.setVisibility(View.GONE);
        } else {
            noItemLayout.setVisibility(View.GONE);
            storeRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void kill() {
        getActivity().finish();
    }

    @Override
    public void generateDynamicLink(String id, String title, String linkType) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id,title,linkType);
        } else {
            // The inputs are kept because the permission answer arrives later. Nulling title marks
            // this as a link request, even if an earlier shareWithoutLink("X") left title as "X".
            this.id = id;
            this.name = title;
            this.linkType = linkType;
            this.title = null;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 9:
                // One permission was requested, so index 0 is its result; a cancelled request
                // delivers none.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The link path needs a cleared title and all three stored link fields.
                    // Otherwise the stored title is shared as text.
                    if (title == null && id != null && name != null && linkType != null) {
                        dynamicLinksViewModel.generateDynamicLink(id, name, linkType);
                    } else {
                        String body = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
                        AppUtil.share(getActivity(), body);
                    }
                } else {
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The text is course_get, the title in double quotes, course_get_from, a newline, then
            // download_app.
            String body = getActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getActivity().getResources().getString(R.string.course_get_from) + "\n" + getActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getActivity(), body);
        } else {
           // Kept until the permission result arrives; it is cleared when generateDynamicLink next
           // requests permission, so later results take the share path only until then.
           this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }

    }
}
