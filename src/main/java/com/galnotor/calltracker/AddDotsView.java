package com.galnotor.calltracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.core.helpers.AppData;

/**
 * Page indicator view that draws one dot per page
 */
public class AddDotsView extends View
{
    /**
     * Empty dot bitmap
     */
    public Bitmap   emptyDot;

    /**
     * Filled dot bitmap
     */
    public Bitmap filledDot;

    /**
     * Rect reused for drawing each dot
     */
    public Rect dotRect    = null;

    /**
     * Current dot position
     */
    public int currentPage = 0;

    /**
     * Dot size
     */
    public int dotSize     = 0;

    /**
     * Dot spaceing
     */
    public int dotSpacing  = 0;

    /**
     * Dot count
     */
    public int dotCount    = 0;

    // Empty Constructor
    public AddDotsView(Context context)
    {
        super(context);
        initResources();
    }
    
    // Constructor
    public AddDotsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initResources();
    }
    
    // Constructor
    public AddDotsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initResources();
    }
    
    /**
     * Initialize the Resources for ADD
     */
    public final void initResources()
    {
    	// The dot count is fixed here at construction, so a later change to AppData.pageArray is
    	// not reflected until the view is recreated.
    	dotCount = AppData.pageArray.length;
        
        filledDot = BitmapFactory.decodeResource(getResources(), R.drawable.dot_main_fill);
        emptyDot = BitmapFactory.decodeResource(getResources(), R.drawable.dot_main_empty);
        
        // Init dor rect
        dotRect     = new Rect();
        // Scales 3.5 dp to pixels (densityDpi / 160); at 480 dpi this gives 3 * 3.5 = 10 px, used
        // as the dot's half-width.
        dotSize     = (int) ((((float) getContext().getResources().getDisplayMetrics().densityDpi / 160)) * 3.5f);
        dotSpacing  = (int) ((((float) getContext().getResources().getDisplayMetrics().densityDpi/ 160)) * 3.5f);
    }
    
    /**
     * Get the current page position
     * 
     * @return The page position
     */
    public int getCurrentPage()
    {
        return currentPage;
    }
    
    /**
     * This method draws the add view inside canvas
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        
        // The layout editor has no AppData or decoded resources to rely on, so drawing stops here.
        if (isInEditMode())
        {
            // In edit mode, okay? Okay? ::)
            canvas.drawColor(Color.RED);
            return;
        }

        // x is the dot's centre; starting at dotSize puts the first dot's left edge at 0.
        int x = dotSize;
        
        // Looping all the add view and draw the empty and filled dot status
        for (int i = 0; i < dotCount; i++)
        {
            // Each dot is 2 * dotSize wide and stretched to the full view height.
            dotRect.set(x - dotSize, 0, x + dotSize, getHeight());

            Bitmap dotBmp;
            
            // An out-of-range currentPage leaves every dot empty rather than failing.
            if (i == currentPage)
            {
                dotBmp = filledDot;
            }
            else
            {
                dotBmp = emptyDot;
            }

            // Draw the draw inside canvas
            canvas.drawBitmap(dotBmp, null, dotRect, null);
            
            // Moves to the next centre: one full dot width plus the gap, e.g. 10 * 2 + 10 = 30 px
            // at 480 dpi.
            x += (dotSize * 2 + dotSpacing);
        }
    }
    
    /**
     * Measures the width of all dots and the gaps between them
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is dotCount dots plus dotCount - 1 gaps; with 4 dots of half-width 10 and gap 10
        // that is 80 + 30 = 110 px. A dotCount of 0 gives a negative width.
        int desiredWidth    = (dotSize * dotCount * 2) + ((dotCount - 1) * dotSpacing);
        int desiredHeight   = dotSize * 2;
        setMeasuredDimension(desiredWidth, desiredHeight);
    }
    
    /**
     * Set the current add index
     * 
     * @param iPos
     *            The add position
     */
    public void setCurrentPage(int iPos)
    {
        currentPage = iPos;
        invalidate();
    }
}
