/*
 * Lists Telegram groups in a RecyclerView using the pdf_row layout. Each row shows a
 * TelegramModel's group name, a fixed "View" label and the Telegram icon. Tapping the row's info
 * button opens the model's link through an ACTION_VIEW intent started from the stored context.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.TelegramModel;

import java.util.List;

public class TelegramAdapter
  extends RecyclerView.Adapter<TelegramAdapter.ViewHolder>
{
  private List<TelegramModel> telegramList;
  private Context context;
  
  public TelegramAdapter(Context context, List<TelegramModel> telegramList) {
    this.context = context;
    this.telegramList = telegramList;
  }
  
  public TelegramAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false);
    return new TelegramAdapter.ViewHolder(view);
  }
  
  public void onBindViewHolder(TelegramAdapter.ViewHolder holder, int position)
  {
    holder.tvTitle.setText(((TelegramModel)this.telegramList.get(position)).getGroup_name());
    holder.tvButtonText.setText("View");
    holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_telegram));
    holder.info_button.setOnClickListener(view -> {
        // The link is looked up by the position captured at bind time. If no installed app can
        // handle the parsed URI, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(telegramList.get(position).getLink()));
        context.startActivity(intent);
    });
  }
  
  public int getItemCount() {
    return this.telegramList.size();
  }
  
  class ViewHolder
    extends RecyclerView.ViewHolder
  {
    TextView tvTitle;
    TextView tvButtonText;
    ImageView icon;
    LinearLayout info_button;
    
    ViewHolder(View itemView)
    {
      super(itemView);
      this.icon = (ImageView)itemView.findViewById(R.id.icon);
      this.tvTitle = (TextView)itemView.findViewById(R.id.name);
      this.tvButtonText = (TextView)itemView.findViewById(R.id.study_item_view_Btn);
      this.info_button = (LinearLayout)itemView.findViewById(R.id.info_button);
    }
  }
}
