/*
 * Shows a paged list of live classes in a RecyclerView, filled by a view model that is handed this
 * fragment as its listener. When the view is created, it either asks for the first page or redraws
 * the list the view model already holds. Scrolling near the end asks for the next page, offset by
 * the current list size. The isLoading flag is set before each request and cleared when
 * setLiveVideos runs, so a second request waits for the first to deliver.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.NavigationLiveClassAdapter;
import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;

import timber.log.Timber;

public class HomeVideoFragment extends Fragment implements NavigationLiveClassListener {

    /**
     * Obtained per fragment from ViewModelProviders, so its list outlives a recreated view, such
     * as after a rotation.
     */
    private NavigationLiveClassViewModel liveClassesViewModel;
    private NavigationLiveClassAdapter liveClassAdapter;
    private RecyclerView liveClassRecycler;
    private HomeVideoFragment liveClassesFragment;
    private ProgressDialog progressDialog;
    /**
     * Running total of the sizes of the lists passed to setLiveVideos.
     */
    private int startIndex = 0;
    /**
     * True from the moment a fetch is requested until setLiveVideos runs; both the first fetch and
     * addData check it.
     */
    private boolean isLoading = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept so that addData can hand the fragment to the view model as its listener.
        liveClassesFragment = this;

        liveClassRecycler = view.findViewById(R.id.live_class_list);
        // Starts vertical; setLiveVideos swaps in a horizontal manager once classes are shown.
        liveClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        liveClassesViewModel = ViewModelProviders.of(this).get(NavigationLiveClassViewModel.class);
        // Fetches from offset 0 only when the view model holds nothing yet; otherwise the held
        // list is drawn at once, with no request.
        if(!isLoading && liveClassesViewModel.getLiveClassesList().isEmpty()) {
            isLoading = true;
            liveClassesViewModel.fetchNavigationLiveClasses(this, 0);
        }
        else{
            setLiveVideos(liveClassesViewModel.getLiveClassesList());
        }

        liveClassRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Checked on every scroll callback, whatever the direction or distance moved.
                if(isLastItem(recyclerView))
                    addData();
            }
        });

    }

    @Override
    public void setLayoutForNoConnection() {}

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> liveClassesList) {
        Timber.e("setLiveVideos : " + liveClassesList.size());
        // Cleared before the activity check, so a list that arrives after detach still lets a
        // later scroll request more.
        isLoading = false;
        if (getActivity() == null) { return; }

        // Nothing is drawn unless the view model reports a live class, though isLoading is already
        // cleared above.
        if (liveClassesViewModel.isLiveClassPresent()) {
            // The first delivery finds the vertical manager from onViewCreated; later deliveries
            // find the horizontal one.
            boolean wasHorizontal = ((LinearLayoutManager) liveClassRecycler.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
            // Captured before the adapter is replaced, so that the restore below can return the
            // list to where the user was.
            Parcelable scrollState = liveClassRecycler.getLayoutManager().onSaveInstanceState();
            liveClassAdapter = new NavigationLiveClassAdapter(liveClassesList, getActivity(), true);
            startIndex += liveClassesList.size();
            if (!wasHorizontal)
                liveClassRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            liveClassRecycler.setAdapter(liveClassAdapter);
            // Restored only when the old manager was horizontal; a freshly made manager has no
            // matching state to restore.
            if (wasHorizontal)
                liveClassRecycler.getLayoutManager().onRestoreInstanceState(scrollState);
            liveClassAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadingData(boolean isLoading) {
        Timber.e("loadingData : " + isLoading);
        if(isLoading){
            // Each true call builds a new dialog from the activity and keeps only the newest one
            // in the field.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            // Not cancelable, so the back key can't close it; it stays up until a false call
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

        }else {
            // The null check covers a false call that arrives before any true one.
            if(progressDialog != null)
                progressDialog.dismiss();
        }
    }

    /**
     * Requests the page that begins at the current list size: with 10 classes held, the next fetch
     * starts at offset 10.
     */
    private void addData() {

        if(isLoading) return;
        isLoading = true;
        liveClassesViewModel.fetchNavigationLiveClasses(liveClassesFragment, liveClassesViewModel.getLiveClassesList().size());
        liveClassAdapter.notifyDataSetChanged();

    }

    // True when the last fully visible item is the third from the end or later, so the next page is requested early
    private boolean isLastItem(RecyclerView recyclerView) {
        boolean isLastItem = false;
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            int totalItemCount = recyclerView.getAdapter().getItemCount();
            // With 10 items this is true while position 7 or later is the last fully visible one.
            // Repeated calls are held back by the isLoading guard in addData.
            if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem >= totalItemCount - 3)
                isLastItem = true;
        }
        return isLastItem;
    }

}
