/*
 * Binds the Bean rows built by MainActivity into a RecyclerView, showing each row's text on a
 * background tinted with its color resource. A tap opens DisplayContent with a title chosen by the
 * row's position, not read from the Bean, so the position order here must match the order in which
 * MainActivity adds rows. The list is kept by reference, so rows added after construction appear
 * once notifyDataSetChanged is called.
 */
package com.obrera.pradhanmantriawasyojna;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.MyViewHolder> {
    private List<Bean> itemList;
    /**
     * Used both to resolve color resources and to start DisplayContent; MainActivity passes
     * itself, an Activity that can start other activities.
     */
    private Context context;
    public LinkAdapter(Context context,List<Bean> itemList) {
        this.itemList = itemList;
        this.context=context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.link_layout, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Bean bean = itemList.get(position);
        holder.textViewContent.setText(bean.getTextContent());
        // Requires layout3's background to be a GradientDrawable shape; any other drawable type
        // throws ClassCastException here.
        GradientDrawable bgShape = (GradientDrawable)holder.layout.getBackground();
        // Fills the shape with this row's color; for example, row 0 gets R.color.blue, as added
        // first in MainActivity.geturl.
        bgShape.setColor(context.getResources().getColor(itemList.get(position).getColor()));

    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textViewContent;
        /**
         * The whole row layout is the click target, not just the text.
         */
        RelativeLayout layout;
        public MyViewHolder(View itemView) {
            super(itemView);
            textViewContent = itemView.findViewById(R.id.tv_row3);
            layout = itemView.findViewById(R.id.layout3);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while the data is changing; that value
            // and any index above 8 match no branch, so the tap does nothing.
            int position = getAdapterPosition();
            // Each branch sends the title of the Bean at that index in MainActivity.geturl, which
            // is also a case label in DisplayContent.setupId; for example, position 2 sends the
            // third title and loads row3content.html.
            if (position == 0) {
                Intent intent = new Intent(context, DisplayContent.class);
                intent.putExtra("ID", "\u092f\u094b\u091c\u0928\u093e \u090f\u0915 \u0928\u091c\u093c\u0930 \u092e\u0947\u0902");
                context.startActivity(intent);
            }else if(position==1){
                Intent intent = new Intent(context, DisplayContent.class);
                intent.putExtra("ID", "योजना के बारे में");
                context.startActivity(intent);
            }
            else if(position==2){
                Intent intent = new Intent(context, DisplayContent.class);
                intent.putExtra("ID", "मुख्य बिंदु");
                context.startActivity(intent);
            }else if(position==3){
                Intent intent = new Intent(context, DisplayContent.class);
                intent.putExtra("ID", "इस योजना के चरण");
                context.startActivity(intent);
            }else if(position==4){
                Intent intent = new Intent(context, DisplayContent.class);
                intent.putExtra("ID", "कौन इस योजना का लाभ उठा सकते हैं");
                context.startActivity(intent);
            }else if(position==5){
                Intent intent = new Intent(context, DisplayContent.class);
                intent.putExtra("ID", "आवेदन करने के लिए आवश्यक दस्तावेज");
                context.startActivity(intent);
            }else if(position==6){
                Intent intent = new Intent(context, DisplayContent.class);
                intent.putExtra("ID", "\u0905\u092a\u0928\u0947 \u0928\u093f\u0915\u091f\u0924\u092e \u0938\u093e\u092e\u093e\u0928\u094d\u092f \u0938\u0947\u0935\u093e \u0915\u0947\u0902\u0926\u094d\u0930 (CSC) \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0915\u0948\u0938\u0947 \u091c\u093e\u0928\u0947\u0902\u0902");
                context.startActivity(intent);
            }else if(position==7){
                Intent intent = new Intent(context, DisplayContent.class);
                intent.putExtra("ID", "इस योजना के अन्तर्गत आवेदन कैसे करें");
                context.startActivity(intent);
            }else if(position==8){
                Intent intent = new Intent(context, DisplayContent.class);
                intent.putExtra("ID", "\u0921\u093f\u0938\u0915\u094d\u0932\u0947\u092e\u0930");
                context.startActivity(intent);
            }

        }
    }
}
