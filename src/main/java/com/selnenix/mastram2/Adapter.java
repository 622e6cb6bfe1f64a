/*
 * Binds the shared title list to RecyclerView rows: onCreateViewHolder inflates each row and its
 * Holdr applies the typeface, then onBindViewHolder sets the numbered text and a click handler
 * that passes the 0-based position to the listener. The typeface and listener are static, so all
 * adapters and holders use whatever the latest constructor stored. An adapter must therefore be
 * constructed before any holder reads the typeface.
 */
package com.selnenix.mastram2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Lists story titles in a RecyclerView. Each row shows its 1-based number and reports its 0-based
 * position to its OnItemClickListener.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.Holdr> {
    /**
     * Holds the caller's list itself, so changes made to it elsewhere show on the next bind.
     */
    List<String> showlist;
    public static Typeface typeface;
    public static OnItemClickListener listener;


    public Adapter(List<String> items, Typeface typeface, OnItemClickListener listener)
    {
        showlist=items;
        Adapter.typeface=typeface;
        Adapter.listener = listener;

    }

    @Override
    public int getItemCount() {
        return showlist.size();
    }

    @Override
    public void onBindViewHolder(Holdr h, int position) {
        h.txt.setTextColor(Color.BLACK);
        // Row text is the 1-based number, a space and the title, so position 0 titled X shows as
        // "1 X".
        h.txt.setText((position + 1) + " " + showlist.get(position));
        // Holders are recycled, so the click handler is replaced on every bind to report the row's
        // current position.
        h.setclick(position);
    }

    @Override
    public Holdr onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewobject= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter, viewGroup, false);
        viewobject.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new Holdr(viewobject);
    }
    public static class Holdr extends RecyclerView.ViewHolder {
        public TextView txtNoofmesage;
        public ImageView circleimg;
        public TextView txt;
        public View vg;

        public Holdr(View v) {
            super(v);
            vg = v;
            txt = v.findViewById(R.id.textViewCategoryName);
            txt.setTypeface(Adapter.typeface);

        }
        public void setclick(int position) {

            vg.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    listener.onItemClick(position);
                }
            });

        }

    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }



}
