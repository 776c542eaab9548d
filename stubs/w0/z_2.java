// Stands for RecyclerView.Adapter under its obfuscated name: a() count, d() create, c() bind; field a notifies.
package w0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class z_2 extends RecyclerView.Adapter<X_2> {
    public final Notifier a = new Notifier();

    public abstract int a();

    public abstract X_2 d(RecyclerView parent);

    public abstract void c(X_2 holder, int position);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public X_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(X_2 holder, int position) {
        c(holder, position);
    }

    /** The adapter's change notifications: b all, c a range, d one removed row. */
    public final class Notifier {
        public void b() {
            notifyDataSetChanged();
        }

        public void c(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        public void d(int position) {
            notifyItemRemoved(position);
        }
    }
}
