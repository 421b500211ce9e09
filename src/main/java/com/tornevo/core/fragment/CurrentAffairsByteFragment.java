/*
 * Shows current-affairs bytes as pages of a vertical pager and fetches more of them over Retrofit
 * on request. The fragment owns the `bytes` list and gives it to CurrentAffairBytesAdapter, which
 * calls back into loadMore through CurrentAffairBytesListener. Each reply is appended to that same
 * list, and the adapter is then told to refresh. An empty or missing reply sets endReached, and
 * after that every later loadMore call returns without sending a request.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.adapter.CurrentAffairBytesAdapter;
import com.tornevo.core.databinding.FragmentCurrentAffairsByteBinding;
import com.tornevo.core.listener.CurrentAffairBytesListener;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Current-affairs bytes one page at a time (get/current_affairs_byte in the user's language),
 * asking for the next ones from the number already shown until a reply brings none.
 */
public class CurrentAffairsByteFragment extends Fragment implements CurrentAffairBytesListener {
    /**
     * Set in onCreateView, so it is only usable between that call and the destruction of the view.
     */
    private FragmentCurrentAffairsByteBinding binding;
    /**
     * The list belongs to the fragment instance rather than to the view, so already loaded bytes
     * survive when the view is rebuilt. The adapter reads this same list object.
     */
    private final List<CurrentAffairBytesModel> bytes = new ArrayList<>();
    private CurrentAffairBytesAdapter adapter;
    /**
     * Never reset in this class, so once a reply comes back empty this fragment instance sends no
     * further requests.
     */
    private boolean endReached;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCurrentAffairsByteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter keeps a reference to `bytes` and to this fragment as listener, so pages
        // appended later show up after updateList.
        adapter = new CurrentAffairBytesAdapter(requireActivity(), this, bytes, endReached);
        binding.verticalViewPager.setAdapter(adapter);
        binding.goToTop.setVisibility(View.GONE);
        binding.goToTop.setOnClickListener(v -> binding.verticalViewPager.setCurrentItem(0));
        binding.verticalViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The swipe-up hint is shown only on the first page, and the go-to-top button only
                // on the other pages.
                binding.swipeUp.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                binding.goToTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // The first page is requested from offset 0 only when nothing has been loaded yet, so
        // rebuilding the view does not fetch the first items a second time.
        if (bytes.isEmpty()) loadMore(0, 0);
    }

    @Override
    public void loadMore(int start, int position) {
        if (endReached) return;
        String language = ViewModelProviders.of(this).get(SettingViewModel.class).getLanguage();
        // `start` is sent as the server offset together with the language read from the
        // fragment-scoped SettingViewModel.
        RetrofitClient.getInstance().getApi().currentAffairBytes(AppUtil.getHeadersWithAuth(), start, language)
                .enqueue(new Callback<CurrentAffairBytesResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CurrentAffairBytesResponseModel> call, @NonNull Response<CurrentAffairBytesResponseModel> response) {
                        List<CurrentAffairBytesModel> data = response.body() == null ? null : response.body().getData();
                        // A null body, null data and an empty list all mean there is nothing more
                        // to load.
                        if (data == null || data.isEmpty()) {
                            endReached = true;
                        } else {
                            bytes.addAll(data);
                            adapter.updateList();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CurrentAffairBytesResponseModel> call, @NonNull Throwable t) {
                        // A failure is only logged and leaves endReached false, so a later
                        // loadMore call tries the request again.
                        Timber.e(t);
                    }
                });
    }
}
