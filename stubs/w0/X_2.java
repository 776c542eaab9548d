// Stands for RecyclerView.ViewHolder under its obfuscated name: a is the item view, c()/d() its position.
package w0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class X_2 extends RecyclerView.ViewHolder {
    public final View a;

    public X_2(View itemView) {
        super(itemView);
        a = itemView;
    }

    public int c() {
        return getAdapterPosition();
    }

    public int d() {
        return getAdapterPosition();
    }
}
