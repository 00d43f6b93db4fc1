/*
 * Runs the same cache lookup as mATVView, but for image1 files and with background1 as the
 * fallback drawable. Each constructor stores the context and a self-reference before init runs
 * loadImage. The image is therefore set during construction, including XML inflation through the
 * two-argument constructor.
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

public class mATVViewBG extends ImageView {
    public Context mContext;
    /**
     * Always this view itself; every image call in loadImage goes through it.
     */
    private ImageView mImageView;

    public mATVViewBG(Context context) {
        super(context);
        mContext = context;
        mImageView = this;
        init(context);
    }


    public mATVViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mATVViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mImageView = this;
        init(context);
    }


    private void init(Context context) {
        loadImage();
    }

/**
 * Shows the cached image in this view, else the bundled background.
 */
public void loadImage(){
    try {
        File cacheDir = mContext.getCacheDir();
        File oldFile = new File(cacheDir, "old_image1.jpg");
        File newFile = new File(cacheDir, "image1.jpg");

        // Prefer the previous cached image, then the newly cached one, then the bundled background
        if (oldFile.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
            // A null decode is turned into an exception so the catch shows background1; image1.jpg
            // is then not tried even if it is readable.
            if (myBitmap == null) throw new IOException("Cannot decode " + oldFile);
            mImageView.setImageBitmap(myBitmap);
        } else if(newFile.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(newFile));
            if (myBitmap == null) throw new IOException("Cannot decode " + newFile);
            mImageView.setImageBitmap(myBitmap);
        } else{
            mImageView.setImageResource(R.drawable.background1);
        }

    }catch (Exception e){
        // Any exception in the lookup, such as a null context, ends with the bundled background.
        mImageView.setImageResource(R.drawable.background1);
    }

}


}
