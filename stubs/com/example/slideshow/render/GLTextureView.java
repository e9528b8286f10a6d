// Stand-in for com.example.slideshow.render.GLTextureView, the OpenGL preview surface of the slideshow engine (a
// TextureView with its own GL render thread; no copy of that engine is in the sources and no registry the build uses
// serves it): a plain ImageView on which the slideshow editor shows each rendered frame of its preview.
package com.example.slideshow.render;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GLTextureView extends ImageView {
    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
