/*
 * Asks NoteViewModel for the note categories, passing itself as the NoteListener, and builds one
 * ViewPager tab per category when setCategory is called back. The other listener callbacks do
 * three things: logout signs out and closes, errors show as a toast, and payments go to the base
 * activity's payment sheet.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.adapter.NoteViewPagerAdapter;
import com.tornevo.core.databinding.ActivityNoteBinding;
import com.tornevo.core.listener.NoteListener;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.NoteViewModel;

import org.json.JSONObject;

import java.util.ArrayList;

/** Notes screen, opened from the home screen's notes tile: a tab per note category. */
public class NoteActivity extends CustomAppCompatActivity implements NoteListener {
    private ActivityNoteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener is this activity, so the result arrives through setCategory or
        // setLayoutForNoResult instead of a returned value.
        ViewModelProviders.of(this).get(NoteViewModel.class).getCategories(this);
    }

    @Override
    public void setCategory(ArrayList<NoteCategoryModel> modelList) {
        binding.viewPager.setAdapter(new NoteViewPagerAdapter(this, getSupportFragmentManager(), modelList));
        // The tabs exist only after setupWithViewPager, so their titles are set in the loop that
        // follows, one per category in list order.
        binding.tabs.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < modelList.size(); i++) {
            binding.tabs.getTabAt(i).setText(modelList.get(i).getCategory());
        }
    }

    @Override
    public void logout() {
        LoginManager.getInstance().logout();
        finish();
    }

    @Override
    public void startPayment(Activity activity, int amount, int itemId, String type, double disprice) {
        // The amount is passed to the payment sheet as text, for example 499 becomes "499".
        showBottomPaymentDialog(itemId, 2, type, String.valueOf(amount), activity);
    }

    @Override
    public void startPayment(Activity activity, int amount, int itemId, String type, double disprice, JSONObject object, String name, String version) {
        // This overload ignores the JSON object, name and version and takes the same path as the
        // short one.
        startPayment(activity, amount, itemId, type, disprice);
    }

    @Override
    public void setLayoutForNoResult(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
