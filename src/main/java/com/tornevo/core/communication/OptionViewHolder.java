/*
 * Caches the views of one option row in a RecyclerView list: the number label, the MathView for
 * the option text, the image and the enclosing layout. The views are looked up once when the
 * holder is built, so binding code reuses them.
 */
package com.tornevo.core.communication;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import io.github.kexanie.library.MathView;

public class OptionViewHolder extends RecyclerView.ViewHolder {
    public TextView number;
    public MathView option;
    public ImageView image;
    public LinearLayout layout;

    public OptionViewHolder(View itemView) {
        super(itemView);
        // Each field stays null if the inflated item layout lacks that id.
        number = itemView.findViewById(R.id.option_number);
        option = itemView.findViewById(R.id.option_text);
        image = itemView.findViewById(R.id.option_image);
        layout = itemView.findViewById(R.id.option_layout);
    }
}
