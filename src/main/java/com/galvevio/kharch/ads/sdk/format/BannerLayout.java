/*
 * A LinearLayout that fills itself with R.layout.layout_banner as soon as it is built, so it works
 * as a ready-made banner container from either code or XML. Each constructor stores the arguments
 * it receives and then calls initView, which attaches the inflated children to this layout.
 */
package com.galvevio.kharch.ads.sdk.format;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galvevio.kharch.R;

public class BannerLayout extends LinearLayout {

    private AttributeSet attributes;
    private int defStyleAttr;
    private View view;
    private Context ctx;


    public BannerLayout(Context context) {
        super(context);
        this.ctx = context;
        initView();
    }


    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        this.attributes = attrs;
        initView();
    }


    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ctx = context;
        this.attributes = attrs;
        this.defStyleAttr = defStyleAttr;
        initView();
    }


    /**
     * defStyleRes is passed to the superclass only and is not kept in a field.
     */
    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.ctx = context;
        this.attributes = attrs;
        this.defStyleAttr = defStyleAttr;
        initView();
    }

    private void initView() {
        // view simply refers back to this layout.
        this.view = this;
        // inflate the banner layout into this view
        inflate(ctx, R.layout.layout_banner, this);
    }

}
