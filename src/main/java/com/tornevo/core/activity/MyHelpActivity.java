/*
 * Lists the signed-in user's help requests fetched from the server and lets the user open
 * HelpFragment over the list to send a new one. onCreate makes the toolbar title act as back and
 * wires the button that adds HelpFragment to R.id.fragmentContainer. It then starts the first
 * fetch. Each fetch replaces the adapter with a new one built from the returned list.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MyHelpAdapter;
import com.tornevo.core.databinding.ActivityMyHelpBinding;
import com.tornevo.core.fragment.HelpFragment;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** The user's help requests screen, opened from the drawer; the button opens the help form. */
public class MyHelpActivity extends CustomAppCompatActivity {
    private ActivityMyHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // onBackPressed pops an open HelpFragment from the back stack before it finishes the
        // activity.
        binding.toolBar.tvHeaderTitle.setOnClickListener(v -> onBackPressed());
        binding.myHelpRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The back stack entry makes back close the form and return to the list instead of leaving
        // the screen.
        binding.myHelpFAB.setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, new HelpFragment(), HelpFragment.TAG)
                .addToBackStack(null)
                .commit());
        fetchUserHelp();
    }

    /** Loads the user's requests again; the help form calls it after a request is sent. */
    public void fetchUserHelp() {
        // The user id from LoginManager is parsed with Integer.parseInt, so it must be a decimal
        // number. The second argument is always sent as 0.
        RetrofitClient.getInstance().getApi().getUserHelp(AppUtil.getHeadersWithAuth(), 0, Integer.parseInt(new LoginManager(this).getuserid()))
                .enqueue(new Callback<UserHelpResponseModel>() {
                    @Override
                    public void onResponse(Call<UserHelpResponseModel> call, Response<UserHelpResponseModel> response) {
                        // A missing body or missing data becomes an empty list, so an error
                        // response shows the empty layout instead of failing.
                        List<UserHelpDataModel> list = response.body() != null && response.body().getData() != null ? response.body().getData() : new ArrayList<>();
                        binding.myHelpNoItemLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        // A new adapter is built on every fetch, so a refresh after a request is
                        // sent shows the whole list again.
                        binding.myHelpRecycler.setAdapter(new MyHelpAdapter(list));
                    }

                    @Override
                    public void onFailure(Call<UserHelpResponseModel> call, Throwable t) {
                        Timber.e(t);
                        // On a network failure the empty layout is shown and the current adapter
                        // is left as it is.
                        binding.myHelpNoItemLayout.setVisibility(View.VISIBLE);
                    }
                });
    }
}
