/*
 * Adds fixed vertical spacing around each RecyclerView row through the item offsets. The
 * constructor also stores an orientation and sets up a blue stroke paint.
 */
package com.selnenix.mastram2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

//spacing between items in recycler view
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = 0;

    public static final int VERTICAL_LIST = 1;

    private Drawable mDivider;

    private int morientation;

    private Paint paintBlue;

    public DividerItemDecoration(Context con,int orientation) {

        setOrientation(orientation);
        paintBlue = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBlue.setColor(Color.BLUE);
        paintBlue.setStyle(Paint.Style.STROKE);
        paintBlue.setStrokeWidth(3.0F);
    }

    /**
     * Sets the orientation for this divider.
     *
     * @param orientation {@link #HORIZONTAL_LIST} or {@link #VERTICAL_LIST}
     */
    public void setOrientation(int orientation) {
        this.morientation = orientation;
    }

    @Override

    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        
        // Draws nothing beyond the default, so the spacing shows as empty space rather than a
        // line.
        super.onDraw(c,parent,state);
    }

    @Override
    public void getItemOffsets(Rect outrect, View view,
                               RecyclerView parent, RecyclerView.State state){
      // Offsets are in pixels: 20 above and 40 below each item, so two neighbouring rows are 60
      // pixels apart, not counting their own padding.
      outrect.top=20;
        outrect.bottom=40;

        parent.setSelected(true);
    }
}
