// Stands for the Glide entry point under its obfuscated name: d() is Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

public class a_2 {
    public final Glide glide;

    public a_2(Glide glide) {
        this.glide = glide;
    }

    public static q1.l d(Context context) {
        return new q1.l(new a_2(Glide.get(context)), Glide.with(context), context);
    }
}
