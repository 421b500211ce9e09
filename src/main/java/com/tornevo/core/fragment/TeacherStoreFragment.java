/*
 * Lists store products in a RecyclerView: all products, or only the given teacher's when the
 * fragment is built with isTeacher set. The StoreViewModel is taken from the activity, so it is
 * shared with any other fragment of that activity that asks for it. The fragment registers itself
 * as the StoreListener. setProducts puts a new adapter on the list, and loadingData switches
 * between the list and the no-item layout. kill finishes the host activity.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.listener.StoreListener;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

public class TeacherStoreFragment extends CustomFragment implements StoreListener {

    /**
     * The tag is StoreFragment's simple name, not this class's, so both fragments share the same
     * tag text.
     */
    public static final String TAG = StoreFragment.class.getSimpleName();

    private StoreViewModel storeViewModel;
    private RecyclerView storeRecycler;
    private StoreAdapter storeAdapter;
    /**
     * Held only between onAttach and onDetach and null outside that span; setProducts builds its
     * adapter with it.
     */
    private Context context;
    private LinearLayout noItemLayout;
    /**
     * Chooses between the teacher's products and the full product list.
     */
    private boolean isTeacher;
    private String id;

    public TeacherStoreFragment() {
    }

    /**
     * Both values are kept in the arguments too, so a fragment re-created through the empty
     * constructor reads them back.
     */
    public TeacherStoreFragment(boolean isTeacher, String id) {
        this.isTeacher = isTeacher;
        this.id = id;
        Bundle args = new Bundle();
        args.putBoolean("isTeacher", isTeacher);
        args.putString("id", id);
        setArguments(args);
    }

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Arguments override the fields, and a missing key keeps the constructor's value.
            isTeacher = getArguments().getBoolean("isTeacher", isTeacher);
            id = getArguments().getString("id", id);
        }
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_store, container, false);
        storeRecycler = view.findViewById(R.id.storeRecycler);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Scoped to the activity rather than to this fragment, so its data outlives this
        // fragment's view.
        storeViewModel = ViewModelProviders.of(getActivity()).get(StoreViewModel.class);
        if(!isTeacher){
            // Each branch hands this fragment to the view model twice, once to get and once to
            // fetch; only the teacher branch sends an id.
            storeViewModel.getProducts(this);
            storeViewModel.fetchProducts(this);
        }else{
            storeViewModel.getProductsByTeacherId(this);
            storeViewModel.fetchProductsByTeacherId(this,id);
        }
        // Uses the context stored in onAttach, which runs before onCreateView.
        storeRecycler.setLayoutManager(new LinearLayoutManager(context));
        storeRecycler.setHasFixedSize(true);

        return view;
    }

    @Override
    public void setProducts(List<ProductDataItem> productList) {
        // An empty list shows the no-item layout; a non-empty one only sets a new adapter and
        // leaves visibility to loadingData.
        if (productList.isEmpty()) {
            this.storeRecycler.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            this.storeAdapter = new StoreAdapter(productList, this.context);
            this.storeRecycler.setAdapter(storeAdapter);
        }
    }

    @Override
    public void loadingData(boolean status) {
        // status true hides the list and shows the no-item layout; false does the reverse.
        if (status) {
            noItemLayout.setVisibility(View.VISIBLE);
            storeRecycler.setVisibility(View.GONE);
        } else {
            noItemLayout.setVisibility(View.GONE);
            storeRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void validateAndCheckout() {

    }

    @Override
    public void startPayment(int id, int orderId, String email, String phoneNumber, Activity activity) {

    }

    @Override
    public void startPayTMTransaction(int orderId, String refId, int status) {

    }

    @Override
    public void kill() {
        // Finishes the whole host activity, not just this tab.
        getActivity().finish();
    }
}
