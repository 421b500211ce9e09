/*
 * Shows a list of TestTermsModel entries, one row per entry, each row a single TextView from
 * item_test_terms holding the entry's terms text with a dot drawable at its start.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.TestTermsModel;

import java.util.List;

public class TestTermsAdapter extends RecyclerView.Adapter<TestTermsAdapter.TestViewHolder> {
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; the adapter keeps the list
     * it was given rather than a copy.
     */
    private List<TestTermsModel> termsList;
    private Activity activity;

    public TestTermsAdapter(Activity activity ,List<TestTermsModel> termsList) {
        this.activity = activity;
        this.termsList = termsList;
    }

    @NonNull
    @Override
    public TestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_terms, parent, false);
        return new TestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TestViewHolder holder, final int position) {
        final TestTermsModel testTermsModel = termsList.get(position);
        holder.terms.setText(testTermsModel.getTerms());
        // The start-side (relative) compound-drawable setter exists only from API 17, so on older
        // devices the row shows the text without the dot.
        Drawable drawable = AppCompatResources.getDrawable(activity, R.drawable.dot);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            holder.terms.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);
        }
    }

    @Override
    public int getItemCount() {
        return termsList.size();
    }

    class TestViewHolder extends RecyclerView.ViewHolder {
        TextView terms;

        TestViewHolder(View itemView) {
            super(itemView);
            // Found once per holder, so each rebind only changes text and drawable on the same
            // view.
            terms = itemView.findViewById(R.id.item_test_terms);
        }
    }
}
