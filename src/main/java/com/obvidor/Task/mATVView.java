/*
 * An ImageView that shows a cached JPEG from the app cache directory, or the home_logo drawable,
 * as soon as it is built. Each constructor stores the context and a self-reference, then calls
 * init, which runs loadImage. Since loadImage is public, callers can run it again to pick up
 * changed cache files.
 */
package com.obvidor.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import ibovh.brplaybr.com.R;

import java.io.File;
import java.io.IOException;

public class mATVView extends ImageView {
    /**
     * Read by loadImage for getCacheDir, so each constructor sets it before calling init.
     */
    public Context mContext;
    private ImageView mImageView;

    public mATVView(Context context) {
        super(context);
        mContext = context;
        mImageView = this;
        init(context);
    }


    public mATVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mATVView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mImageView = this;
        init(context);
    }


    private void init(Context context) {
        loadImage();
    }

/**
 * Shows the cached image in this view, else the bundled logo.
 */
public void loadImage(){
    try {
        File cacheDir = mContext.getCacheDir();
        File oldFile = new File(cacheDir, "old_image0.jpg");
        File newFile = new File(cacheDir, "image0.jpg");

        // Prefer the previous cached image, then the newly cached one, then the bundled logo
        if (oldFile.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
            // decodeFile returns null for unreadable data; throwing here sends control to the
            // catch below, so a corrupt old file shows the logo without trying image0.jpg.
            if (myBitmap == null) throw new IOException("Cannot decode " + oldFile);
            mImageView.setImageBitmap(myBitmap);
        } else if(newFile.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(newFile));
            if (myBitmap == null) throw new IOException("Cannot decode " + newFile);
            mImageView.setImageBitmap(myBitmap);
        } else{
            mImageView.setImageResource(R.drawable.home_logo);
        }

    }catch (Exception e){
        mImageView.setImageResource(R.drawable.home_logo);
    }

}


}
